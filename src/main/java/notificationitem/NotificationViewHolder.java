/*
 * Binds a NotificationItem into a row through the ListTitleBaseBinding data binding.
 */
package notificationitem;

import android.view.View;

import app.databinding.ListTitleBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

public final class NotificationViewHolder extends BaseViewHolder {

    public NotificationViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final ListItem viewModel) {
        // The cast comes before the null check, so a ListItem of any other type throws
        // ClassCastException.
        NotificationItem notificationItem = (NotificationItem)viewModel;
        Intrinsics.checkNotNullParameter(notificationItem, "viewModel");
        ListTitleBaseBinding binding = (ListTitleBaseBinding)getBinding();
        // When there is no binding, the row is left unbound.
        if(binding != null) {
            binding.setItem(notificationItem);
        }
    }

    /**
     * Takes the clicked NotificationItem.
     */
    public interface NotificationClickListener {
        void onNotificationClick(NotificationItem item);
    }
}
