/*
 * Binds an ImageLabelData into a village row's binding and skips rows without one. The nested
 * interface is the callback for picking a village.
 */
package items;

import android.view.View;

import app.databinding.ImageLabelBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

/**
 * Row of item_find_village.
 */
public final class ImageLabelViewHolder extends BaseViewHolder {

    public ImageLabelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        ImageLabelBinding binding = (ImageLabelBinding) getBinding();
        if (binding != null) {
            // Any other ListItem type throws ClassCastException here.
            binding.setData((ImageLabelData) item);
        }
    }

    /** A tap on a village row. */
    public interface OnVillageSelectedListener {
        void onVillageSelected(ImageLabelData address);
    }
}
