package app.recipe.insert;

import com.afollestad.materialdialogs.MaterialDialog;

public final class UploadDialogCallback extends ge.i_2 implements fe.l_2 {

  public UploadDialogCallback(final RecipeInsertFragment fag) {
    super(1, fag, RecipeInsertFragment.class, "onLoadingUpload", "onLoadingUpload(Z)V", 0);
  }

  @Override
  public final Object f(final Object p0) {
    final boolean p1 = (Boolean) p0;
    final MaterialDialog dialog = ((RecipeInsertFragment) this.o).progressDialog;
    final boolean isLoading2 = p1;
    // true shows progressDialog, false dismisses it; while the dialog is still null, values are
    // dropped and not replayed later.
    if (isLoading2) {
      if (dialog != null) dialog.show();
    }
    else {
      if (dialog != null) dialog.dismiss();
    }
    return wd.k_2.a;
  }
}
