/*
 * Receives the uploaded image's String and stores it as the fragment's imagePath, replacing the
 * cover path that OnDataFunction set from the loaded recipe.
 */
package app.recipe.edit;

public final class UploadDataFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    public UploadDataFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onUploadData", "onUploadData(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        String str = (String) obj;
        // A null value is rejected before the field is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        RecipeEditFragment recipeEditFragment = (RecipeEditFragment) this.o;
        recipeEditFragment.imagePath = str;
        return kotlin.Unit.INSTANCE;
    }
}
