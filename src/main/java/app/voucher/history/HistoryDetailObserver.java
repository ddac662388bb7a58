/*
 * Observer for the detail sheet's loaded OrderStatusItem: each delivered item is set on the
 * sheet's detail binding, and the ask button gets a new ItemClickListener bound to that item.
 */
package app.voucher.history;


import app.voucher.item.OrderStatusItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a loaded history entry in the detail sheet and wires its "ask admin" button. */
public final class HistoryDetailObserver implements Function1<OrderStatusItem, Unit> {
    private final VoucherHistoryDetailSheet sheet;

    public HistoryDetailObserver(VoucherHistoryDetailSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(OrderStatusItem item) {
        sheet.getDetailBinding().setOrderItem(item);
        sheet.getDetailBinding().btnAsk.setOnClickListener(new app.voucher.ItemClickListener(sheet, item));
        return Unit.INSTANCE;
    }
}
