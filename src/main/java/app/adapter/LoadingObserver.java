/*
 * Switches the village paging adapter between skeleton rows and real rows as the loading flag
 * changes.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the village list's skeleton while a page loads.
 */
public final class LoadingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final VillageFragment fragment;

    public LoadingObserver(VillageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean isLoading) {
        // true shows the skeleton and false the real rows; a null flag would throw on unboxing.
        if (isLoading) {
            this.fragment.pagingAdapter.showSkeleton();
        } else {
            this.fragment.pagingAdapter.showOriginal();
        }
        return Unit.INSTANCE;
    }
}
