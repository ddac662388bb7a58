/*
 * A view holder that passes a menu row's HeaderData to its data binding.
 */
package settings;

import android.view.View;

import app.databinding.ShopHeaderBinding;
import app.header.HeaderData;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/** An account menu row (item_settings). */
public final class SettingsViewHolder extends BaseViewHolder {
    public SettingsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        ShopHeaderBinding binding = (ShopHeaderBinding) getBinding();
        // With no binding there is no update. An item that is not HeaderData makes the cast throw.
        if (binding != null) binding.setData((HeaderData) item);
    }
}
