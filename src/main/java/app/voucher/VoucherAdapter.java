/*
 * Adapter that shows two row kinds, card items and voucher history items, in one RecyclerView.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the layout
 * for that type, and onBindViewHolder binds the data and attaches a click handler to the row's
 * root view. The host sets the listener fields; itemListener is read by ItemClickListener when a
 * card is tapped.
 */
package app.voucher;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;


import app.databinding.CardItemBinding;
import app.databinding.CouponItemBaseBinding;

import app.util.AppUtils;

import app.ui.BaseAdapter;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

import ui.item.CardItem;
import ui.item.ItemViewHolder;

import app.voucher.history.VoucherHistoryItem;
import app.voucher.history.item.VoucherHistoryViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherAdapter extends BaseAdapter {

  /**
   * This is read at click time, not at bind time, so setting it after rows are bound still takes
   * effect.
   */
  public ItemViewHolder.ItemListener itemListener;
  public VoucherHistoryViewHolder.Listener voucherListener;

  @Override
  public int getItemViewType(final int position) {
    // items comes from the base adapter; an index outside its range throws.
    final ListItem viewModelAtPosition = items.get(position);
    if (viewModelAtPosition instanceof CardItem) return 1;
    if (viewModelAtPosition instanceof VoucherHistoryItem) return 2;
    // Any other item class fails here, before a holder is created.
    throw new IllegalArgumentException("ViewType not supported");
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    final ListItem viewModelAtPosition = items.get(position);
    // Both the item class and the holder class must match; otherwise the row is left unbound.
    if (viewModelAtPosition instanceof CardItem && holder instanceof ItemViewHolder) {
      final CardItem it              = (CardItem) viewModelAtPosition;
      final BaseViewHolder viewHolder = (ItemViewHolder) holder;
      viewHolder.bindItem(it);
      final CardItemBinding binding = (CardItemBinding) viewHolder.getBinding();
      if (binding != null) {
        final FrameLayout cardRoot = binding.cardRoot;
        if (cardRoot != null) {
          // A new listener is built on every bind, capturing the current item, so a recycled
          // view's click goes to the item it now shows.
          cardRoot.setOnClickListener(new ItemClickListener(this, it));
        }
      }
    } else if (viewModelAtPosition instanceof VoucherHistoryItem && holder instanceof VoucherHistoryViewHolder) {
      final VoucherHistoryItem item2 = (VoucherHistoryItem) viewModelAtPosition;
      final BaseViewHolder viewHolder2 = (VoucherHistoryViewHolder) holder;
      viewHolder2.bindItem(item2);
      final CouponItemBaseBinding binding2 = (CouponItemBaseBinding) viewHolder2.getBinding();
      if (binding2 != null) {
        final ViewGroup rootLayout = binding2.rootLayout;
        if (rootLayout != null) {
          // History rows get a ClickHandler built with this adapter and the bound item.
          rootLayout.setOnClickListener(new ClickHandler(this, item2));
        }
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    final ViewGroup parent,
    final int viewType
  ) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // These numbers must match getItemViewType: 1 inflates item_voucher for cards, and 2 inflates
    // item_voucher_history for history items.
    switch (viewType) {
      case 1:
        return new ItemViewHolder(AppUtils.inflateView(parent, R.layout.item_voucher));
      case 2:
        return new VoucherHistoryViewHolder(AppUtils.inflateView(parent, R.layout.item_voucher_history));
      default:
        throw new IllegalArgumentException("Adapter not supported");
    }
  }
}
