/*
 * Bound reference to the fragment's upload-progress handler: true shows the fragment's progress
 * dialog and false dismisses it.
 */
package app.recipe.insert;

import com.afollestad.materialdialogs.MaterialDialog;

public final class UploadDialogCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  private final Object o = this.receiver;

  public UploadDialogCallback(final RecipeInsertFragment fag) {
    super(1, fag, RecipeInsertFragment.class, "onLoadingUpload", "onLoadingUpload(Z)V", 0);
  }

  @Override
  public Object invoke(Object p0) { return f(p0); }
  public final Object f(final Object p0) {
    final boolean p1 = (Boolean) p0;
    final MaterialDialog dialog = ((RecipeInsertFragment) this.o).progressDialog;
    final boolean isLoading2 = p1;
    if (isLoading2) {
      // A null dialog is skipped in both branches, so the call does nothing until the fragment has
      // created one.
      if (dialog != null) dialog.show();
    }
    else {
      if (dialog != null) dialog.dismiss();
    }
    return kotlin.Unit.INSTANCE;
  }
}
