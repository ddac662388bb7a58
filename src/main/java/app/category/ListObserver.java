package app.category;

import fe.l_2;

import app.core.j_2;
import app.core.k_2;

import java.util.List;

public final class ListObserver extends k_2 implements l_2 {
    public final CategoryFragment fragment;

    public ListObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    /**
     * Appends each delivered list to the adapter; a refresh clears the adapter first, so pages
     * pile up in load order.
     */
    @Override
    public Object f(Object obj) {
        List categories = (List) obj;
        j_2.e(categories, "it");
        this.fragment.adapter.addItems(categories);
        return wd.k_2.a;
    }
}
