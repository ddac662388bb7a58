/*
 * Stores each received Number as the fragment's page via intValue; page gates the empty state and
 * next-page requests.
 */
package recipe.me.view;

import fe.l_2;

import app.core.k_2;

public final class SetCurrentPageLambda extends k_2 implements l_2 {
    public final RecipeListFragment fragment;

    public SetCurrentPageLambda(RecipeListFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public final Object f(Object p1) {
        this.fragment.page = ((Number) p1).intValue();
        return wd.k_2.a;
    }
}
