/*
 * Binds a RowItem into the holder's data-binding layout by passing it to the binding's record
 * variable.
 */
package app.list.row;

import android.view.View;

import app.databinding.HistoryItemBaseBinding;
import app.ui.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RowViewHolder extends BaseViewHolder {
  public RowViewHolder(final View view) {
    super(view);
  }

  @Override
  public void bind(final app.ui.ListItem viewModel) {
    // The cast comes first, so an item of another type fails with ClassCastException, while a null
    // passes the cast and then fails the null check.
    final RowItem rowItem = (RowItem) viewModel;
    Intrinsics.checkNotNullParameter(rowItem, "viewModel");
    final HistoryItemBaseBinding binding = (HistoryItemBaseBinding) this.getBinding();
    // With no binding attached, bind does nothing.
    if (binding != null) {
      binding.setRecord(rowItem);
    }
  }
}
