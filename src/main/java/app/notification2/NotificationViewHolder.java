/*
 * Binds a NotificationItem to the row's DotItemBaseBinding through setItem, doing nothing when the
 * view carries no binding.
 */
package app.notification2;

import android.view.View;

import app.ui.BaseViewHolder;
import app.ui.ListItem;

import app.databinding.DotItemBaseBinding;

public final class NotificationViewHolder extends BaseViewHolder {
   @Override
   public void bind(ListItem viewModel) {
     // Passing any other ListItem type throws a ClassCastException.
     NotificationItem data = (NotificationItem)viewModel;
     DotItemBaseBinding binding = (DotItemBaseBinding)this.getBinding();
     if (binding != null) {
       binding.setItem(data);
     }
   }
   public NotificationViewHolder(View itemView) {
     super(itemView);
   }

   public interface NotificationClickListener {
     void onNotificationClick(NotificationItem notification);
   }
}
