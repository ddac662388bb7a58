/*
 * Maps a Boolean stream onto the loading indicator of a RecipeEditFragment: f unboxes the value
 * and passes it to showLoading, reached through the BaseFragment type.
 */
package app.recipe.edit;

import app.ui.BaseFragment;

public final class LoadingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    public LoadingFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onLoading", "onLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        // Unboxing needs a non-null Boolean; a null value fails at this line.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseFragment receiver = (RecipeEditFragment) this.o;
        int index = RecipeEditFragment.DEFAULT_INDEX;
        receiver.showLoading(booleanValue);
        return kotlin.Unit.INSTANCE;
    }
}
