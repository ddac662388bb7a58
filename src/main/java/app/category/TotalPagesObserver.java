package app.category;

import fe.l_2;

import app.core.k_2;

public final class TotalPagesObserver extends k_2 implements l_2 {
    public final CategoryFragment fragment;

    public TotalPagesObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    /**
     * Until this runs lastPage is 0, so scrolling loads no further pages.
     */
    @Override
    public Object f(Object obj) {
        int total = ((Number) obj).intValue();
        this.fragment.lastPage = total;
        return wd.k_2.a;
    }
}
