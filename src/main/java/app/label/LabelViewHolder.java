/*
 * Binds a LabelItem to the row's ProductSummaryBinding, skipping the bind when the view has no
 * binding.
 */
package app.label;

import android.view.View;

import app.ui.BaseViewHolder;
import app.ui.ListItem;

import app.databinding.ProductSummaryBinding;

public final class LabelViewHolder extends BaseViewHolder {
   @Override
   public void bind(ListItem viewModel) {
     // Any other ListItem type fails here with a ClassCastException.
     LabelItem data = (LabelItem)viewModel;
     ProductSummaryBinding binding = (ProductSummaryBinding)this.getBinding();
     if (binding != null) {
       binding.setData(data);
     }
   }
   public LabelViewHolder(View itemView) {
     super(itemView);
   }

   public interface LabelClickListener {
     void onLabelClick(LabelItem label);
   }
}
