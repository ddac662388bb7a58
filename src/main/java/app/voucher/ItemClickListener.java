/*
 * Shared click handler for two voucher screens: the constructor used fixes kind, and onClick casts
 * owner and item back to the matching types. A tap on a card in the voucher list goes to the
 * adapter's item listener. A tap on a voucher history status row opens the inbox with a prefilled
 * question and closes the sheet.
 */
package app.voucher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.inbox.InboxActivity;

import ui.item.CardItem;
import ui.item.ItemViewHolder;

import app.voucher.history.VoucherHistoryDetailSheet;
import app.voucher.item.OrderStatusItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

  /**
   * 0 for the adapter and card pair, 1 for the history sheet and status pair; the fields are typed
   * Object so that one class serves both.
   */
  public final int            kind;
  public final Object owner;
  public final Object item;

  public ItemClickListener(final VoucherAdapter owner, final CardItem item) {
    this.kind = 0;
    this.owner = owner;
    this.item = item;
  }

  public ItemClickListener(final VoucherHistoryDetailSheet owner, final OrderStatusItem item) {
    this.kind = 1;
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(final View v) {
    switch (this.kind) {
      case 0:
        final VoucherAdapter owner = (VoucherAdapter) this.owner;
        final CardItem item = (CardItem) this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // When no listener is set, the tap is ignored.
        final ItemViewHolder.ItemListener itemListener = owner.itemListener;
        if (itemListener != null) {
          itemListener.onAction(item);
        }
        break;
      default:
        final VoucherHistoryDetailSheet owner2 = (VoucherHistoryDetailSheet) this.owner;
        final OrderStatusItem itemVoucherHistoryDetail = (OrderStatusItem) this.item;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullParameter(itemVoucherHistoryDetail, "$itemVoucherHistoryDetail");
        // requireContext throws if the sheet is no longer attached, so this branch needs an
        // attached fragment.
        final Context context = owner2.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String message;
        // The status item's number is formatted into the voucher_ask_message string, which becomes
        // the inbox's starting message.
        message = owner2.getString(R.string.voucher_ask_message, Integer.valueOf(itemVoucherHistoryDetail.number));
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.voucher_ask_message, itemVoucherHistoryDetail.id)");
        final Intent intent = InboxActivity.newIntent(context, message);
        owner2.startActivity(intent);
        // The sheet is dismissed only after startActivity has been called with the inbox intent.
        owner2.dismissSheet();
        break;
    }
  }
}
