/*
 * Stores the page count reported by the view model as the fragment's lastPage.
 */
package app.category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TotalPagesObserver extends Lambda implements Function1 {
    public final CategoryFragment fragment;

    public TotalPagesObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        int total = ((Number) obj).intValue();
        // The scroll listener loads more only while lastPage is greater than currentPage.
        this.fragment.lastPage = total;
        return Unit.INSTANCE;
    }
}
