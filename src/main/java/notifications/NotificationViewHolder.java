/*
 * Binds a NotificationItem into a row's ListRowBaseBinding and declares a callback interface for
 * clicks on a notification.
 */
package notifications;

import android.view.View;

import app.ui.BaseViewHolder;
import app.ui.ListItem;
import app.databinding.ListRowBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends BaseViewHolder {

    public NotificationViewHolder(final View row) {
        super(row);
    }

    @Override
    public void onBind(ListItem viewModel) {
        // Any other ListItem type throws ClassCastException here, and a null item fails the check
        // below.
        NotificationItem item = (NotificationItem) viewModel;
        Intrinsics.checkNotNullParameter(item, "viewModel");
        ListRowBaseBinding binding = (ListRowBaseBinding) getBinding();
        // A row without a binding is left unchanged.
        if (binding != null) {
            binding.setItem(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NotificationItem parameter);
    }
}
