/*
 * Puts a LeftMessageViewModel into the left inbox row's binding. A row without a binding is
 * skipped, and any other item type fails the cast.
 */
package leftmessage;

import android.view.View;

import app.ui.BaseViewHolder;
import app.ui.ListItem;
import databinding.InboxLeftItemBinding;

/** Binds an admin message to the left inbox row. */
public final class LeftMessageViewHolder extends BaseViewHolder {
   public LeftMessageViewHolder(View view) {
      super(view);
   }

   @Override
   public void bind(ListItem item) {
      InboxLeftItemBinding binding = (InboxLeftItemBinding) this.getBinding();
      if (binding != null) {
         binding.setMessage((LeftMessageViewModel) item);
      }
   }
}
