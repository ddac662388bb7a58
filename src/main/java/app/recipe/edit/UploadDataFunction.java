package app.recipe.edit;

public final class UploadDataFunction extends ge.i_2 implements fe.l_2 {
    public UploadDataFunction(RecipeEditFragment recipeEditFragment) {
        super(1, recipeEditFragment, RecipeEditFragment.class, "onUploadData", "onUploadData(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object f(Object obj) {
        String str = (String) obj;
        ge.j_2.e(str, "p0");
        RecipeEditFragment recipeEditFragment = (RecipeEditFragment) this.o;
        // The uploaded image's path replaces the cover path that onData stored.
        recipeEditFragment.imagePath = str;
        return wd.k_2.a;
    }
}
