/*
 * Binds a TextMessageViewModel into the holder's InboxItemBinding as its message, and skips the
 * call when no binding is present.
 */
package app.message;

import android.view.View;

import app.databinding.InboxItemBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class TextMessageViewHolder extends BaseViewHolder {
   public TextMessageViewHolder(View view) {
      super(view);
   }

   @Override
   public void bind(ListItem item) {
      // Any other ListItem type fails the cast with ClassCastException; a null item passes the
      // cast and fails the check.
      Intrinsics.checkNotNullParameter((TextMessageViewModel)item, "viewModel");
      InboxItemBinding binding = (InboxItemBinding)this.getBinding();
      if (binding != null) {
         binding.setMessage((TextMessageViewModel)item);
      }

   }
}
