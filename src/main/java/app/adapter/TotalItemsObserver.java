/*
 * Copies each last-page number the view model reports into the fragment's currentPage field.
 * Despite its name, that field holds the last page rather than the one shown.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the last page of the search, past which scrolling asks for nothing more.
 */
public final class TotalItemsObserver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final VillageFragment fragment;

    public TotalItemsObserver(VillageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer lastPage) {
        this.fragment.currentPage = lastPage;
        return Unit.INSTANCE;
    }
}
