/*
 * Binds a RegionItem into the header data-binding layout and declares the callback for reporting a
 * chosen region.
 */
package app.region.item;

import android.view.View;

import app.databinding.AbstractHeaderBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class RegionViewHolder extends BaseViewHolder {
  public RegionViewHolder(final View view) {
    super(view);
  }

  @Override
  public void bind(final ListItem viewModel) {
    // An item of another type fails at the cast, and a missing binding turns bind into a no-op.
    final RegionItem regionItem = (RegionItem) viewModel;
    Intrinsics.checkNotNullParameter(regionItem, "viewModel");
    final AbstractHeaderBinding binding = (AbstractHeaderBinding) this.getBinding();
    if (binding != null) {
      binding.setHeader(regionItem);
    }
  }

  /**
   * Callback for a region selection that carries the chosen item.
   */
  public interface Listener {
    void onRegionSelected(final RegionItem item);
  }
}
