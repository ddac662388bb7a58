package adapters;

import android.view.View;

import app.ui.BaseViewHolder;
import app.ui.ListItem;
import app.databinding.ProgressImageBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for {@link GalleryItem} rows.
 */
public final class GalleryViewHolder extends BaseViewHolder {

    /**
     * Create a new {@code GalleryViewHolder}.
     *
     * @param row the inflated row view
     */
    public GalleryViewHolder(final View row) {
        super(row);
    }

    @Override
    public void onBind(ListItem viewModel) {
        // The cast runs before the null check. A non-GalleryItem throws ClassCastException, and a
        // null item passes the cast but fails the check.
        GalleryItem item = (GalleryItem) viewModel;
        Intrinsics.checkNotNullParameter(item, "viewModel");
        ProgressImageBinding binding = (ProgressImageBinding) getBinding();
        // Without a binding the row keeps whatever it showed before.
        if (binding != null) {
            binding.setData(item);
        }
    }
}
