/*
 * Callback that casts each received value to List and passes it to submitList on the fragment's
 * adapter, returning wd.k_2.a.
 */
package recipe.me.view;

import fe.l_2;

import app.core.j_2;
import app.core.k_2;

import java.util.List;

public final class ListUpdateLambda extends k_2 implements l_2 {
    public final RecipeListFragment fragment;

    public ListUpdateLambda(RecipeListFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public final Object f(Object p1) {
        List it = (List) p1;
        j_2.e(it, "it");
        this.fragment.adapter.submitList(it);
        return wd.k_2.a;
    }
}
