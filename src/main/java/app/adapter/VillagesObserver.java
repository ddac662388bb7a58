/*
 * Adds each page of villages the view model reports to the end of the fragment's list adapter.
 */
package app.adapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Appends each page of villages found to the village list.
 */
public final class VillagesObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final VillageFragment fragment;

    public VillagesObserver(VillageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List list) {
        // VillageSearchWatcher clears the list before each new search, so pages of different
        // queries do not mix.
        this.fragment.listAdapter.addItems(list);
        return Unit.INSTANCE;
    }
}
