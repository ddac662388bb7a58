/*
 * Bound reference to the fragment's loading handler, which drives the save button and its spinner
 * from one boolean. The button is enabled only when not loading, and the label and the spinner
 * switch together so that only one of them shows.
 */
package app.recipe.insert;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.quatetra.app.R;

/**
 * Disables [btn] and swaps its text for [btnProgress] while loading.
 */
public final class LoadingButtonCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  private final Object o = this.receiver;

  public LoadingButtonCallback(final RecipeInsertFragment fag) {
    super(1, fag, RecipeInsertFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
  }

  @Override
  public Object invoke(Object p0) { return f(p0); }
  public final Object f(final Object p0) {
    final boolean p1 = (Boolean) p0;
    final RecipeInsertFragment fag = (RecipeInsertFragment) this.o;
    final ProgressBar btnProgress;
    final boolean   isLoading = p1;
    // Starts at 0 (VISIBLE) for the loading branch; the idle branch changes it to 8 (GONE).
    int visibility      = 0;
    final View view = fag.getView();
    final Button         btn  = (Button) (view == null ? null : view.findViewById(R.id.btn));
    btn.setEnabled(!isLoading);
    if (isLoading) {
      final View view2 = fag.getView();
      ((Button) (view2 == null ? null : view2.findViewById(R.id.btn))).setText("");
      final View view3 = fag.getView();
      btnProgress = (ProgressBar) (view3 == null ? null : view3.findViewById(R.id.btnProgress));
    } else {
      final View view2 = fag.getView();
      ((Button) (view2 == null ? null : view2.findViewById(R.id.btn))).setText(fag.getString(R.string.recipe_save));
      final View view3 = fag.getView();
      btnProgress = (ProgressBar) (view3 == null ? null : view3.findViewById(R.id.btnProgress));
      visibility = 8;
    }
    // Applied once after both branches, so the spinner's visibility is set in a single place.
    btnProgress.setVisibility(visibility);
    return kotlin.Unit.INSTANCE;
  }
}
