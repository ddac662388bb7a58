package transaction;

import app.ui.ListItem;

/** One order in the orders list (item_transaction_small). */
public final class TransactionItem implements ListItem {
    public final int id;
    public final String title;
    public final int status;
    public final int total;
    public final String datetime;
    public final int invoiceNumber;
    public final String statusName;
    public final int paymentMethod;
    public final TransactionAddress address;
    public final TransactionProduct product;
    public final boolean hasProduct;

    public TransactionItem(int id, String title, int status, int total, String datetime, int invoiceNumber,
            String statusName, int paymentMethod, TransactionAddress address, TransactionProduct product, boolean hasProduct) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.total = total;
        this.datetime = datetime;
        this.invoiceNumber = invoiceNumber;
        this.statusName = statusName;
        this.paymentMethod = paymentMethod;
        this.address = address;
        this.product = product;
        this.hasProduct = hasProduct;
    }
}
