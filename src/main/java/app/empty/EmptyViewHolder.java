/*
 * Binds an EmptyViewModel list item into the holder's AbstractTitleBinding as its title. Because
 * bind casts the item, the holder only accepts EmptyViewModel items.
 */
package app.empty;

import android.view.View;

import app.databinding.AbstractTitleBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder extends BaseViewHolder {
   public EmptyViewHolder(View view) {
      super(view);
   }

   @Override
   public void bind(ListItem item) {
      // The cast runs before the check, so another ListItem type throws ClassCastException, while
      // null passes the cast and is rejected by the check.
      Intrinsics.checkNotNullParameter((EmptyViewModel)item, "viewModel");
      AbstractTitleBinding binding = (AbstractTitleBinding)this.getBinding();
      // When the base holder has no binding, bind does nothing.
      if (binding != null) {
         binding.setTitle((EmptyViewModel)item);
      }

   }
}
