/*
 * Records the page number reported by the view model as the fragment's currentPage.
 */
package app.category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PageObserver extends Lambda implements Function1 {
    public final CategoryFragment fragment;

    public PageObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        int page = ((Number) obj).intValue();
        // The new currentPage lets the scroll listener ask for the page after it, since the guard
        // compares it against requestedFromPage.
        this.fragment.currentPage = page;
        return Unit.INSTANCE;
    }
}
