/*
 * View holder that binds a recipe row by handing the item to its data binding; the nested
 * interface declares the edit, delete and detail callbacks a host can implement.
 */
package app.recipe.item;

import android.view.View;

import app.databinding.FormBaseBinding;

import app.ui.BaseViewHolder;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeViewHolder extends BaseViewHolder {

  public interface Listener {
    void onEdit(final RecipeItem viewModel);
    void onDelete(final RecipeItem viewModel);
    void onDetail(final RecipeItem viewModel);
  }

  public RecipeViewHolder(final View view) {
    super(view);
  }

  @Override
  public final void bind(final ListItem viewModel) {
    // The cast comes before the null check, so an item that is not a recipe fails with
    // ClassCastException.
    final RecipeItem sViewModel = (RecipeItem) viewModel;
    Intrinsics.checkNotNullParameter(sViewModel, "viewModel");
    final FormBaseBinding binding = (FormBaseBinding) getBinding();
    // When there is no binding, bind does nothing.
    if (binding != null) binding.setItem(sViewModel);
  }
}
