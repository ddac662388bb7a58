/*
 * Bound reference to the fragment's ingredient handler: each new list replaces the fragment's
 * ingredients, is submitted to the ingredient adapter, and decides whether the ingredient input is
 * shown.
 */
package app.recipe.insert;

import android.view.View;
import android.widget.EditText;

import java.util.List;

import com.quatetra.app.R;

/**
 * Shows [inputIngredients] only while the ingredient list isn't empty.
 */
public final class IngredientsCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  private final Object o = this.receiver;

  public IngredientsCallback(final RecipeInsertFragment fag) {
    super(1, fag, RecipeInsertFragment.class, "onDataIngredient", "onDataIngredient(Ljava/util/List;)V", 0);
  }

  @Override
  public Object invoke(Object p0) { return f(p0); }
  public final Object f(final Object p0) {
    final List p1 = (List) p0;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p0");
    final RecipeInsertFragment fag = (RecipeInsertFragment) this.o;
    fag.ingredients = p1;
    fag.ingredientAdapter.submitItems(p1);
    final View view = fag.getView();
    ((EditText) (view == null ? null : view.findViewById(R.id.inputIngredients))).setVisibility(!p1.isEmpty() ? 0 : 8);
    return kotlin.Unit.INSTANCE;
  }
}
