/*
 * Stores each received Number as the fragment's offset; PagingRefreshListener requests more pages
 * only while offset exceeds page.
 */
package recipe.me.view;

import fe.l_2;

import app.core.k_2;

public final class SetTotalPagesLambda extends k_2 implements l_2 {
    public final RecipeListFragment fragment;

    public SetTotalPagesLambda(RecipeListFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public final Object f(Object p1) {
        this.fragment.offset = ((Number) p1).intValue();
        return wd.k_2.a;
    }
}
