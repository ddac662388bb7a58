package app.category;

import fe.l_2;

import app.core.k_2;

public final class PageObserver extends k_2 implements l_2 {
    public final CategoryFragment fragment;

    public PageObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    /**
     * Stores the reported page; the scroll listener compares it with lastPage before loading more.
     */
    @Override
    public Object f(Object obj) {
        int page = ((Number) obj).intValue();
        this.fragment.currentPage = page;
        return wd.k_2.a;
    }
}
