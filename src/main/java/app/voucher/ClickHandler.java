package app.voucher;

import android.view.View;

import app.voucher.history.VoucherHistoryItem;

/** A voucher history row's click: hands the row to the adapter's history listener, if any. */
public final class ClickHandler implements View.OnClickListener {
    private final VoucherAdapter adapter;
    private final VoucherHistoryItem item;

    public ClickHandler(VoucherAdapter adapter, VoucherHistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.voucherListener != null) {
            adapter.voucherListener.onHistoryClick(item);
        }
    }
}
