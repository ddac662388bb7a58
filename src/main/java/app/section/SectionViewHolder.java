/*
 * Binds a SectionViewModel into the holder's ListSectionBinding, and declares a listener interface
 * for clicks that carry a PaymentItem.
 */
package app.section;

import android.view.View;

import app.databinding.ListSectionBinding;
import payment.PaymentItem;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class SectionViewHolder extends BaseViewHolder {
   public SectionViewHolder(View view) {
      super(view);
   }

   @Override
   public void bind(ListItem item) {
      // Any other ListItem type throws ClassCastException at the cast; null is rejected by the
      // check.
      Intrinsics.checkNotNullParameter((SectionViewModel)item, "viewModel");
      ListSectionBinding binding = (ListSectionBinding)this.getBinding();
      if (binding != null) {
         binding.setData((SectionViewModel)item);
      }

   }

   /**
    * Implementers receive the clicked PaymentItem; this holder itself never calls the listener.
    */
   public interface SectionClickListener {
      void onItemClick(PaymentItem item);
   }
}
