/*
 * Receives the product list for the order and hands it to the fragment: invoke casts and forwards
 * to handle, which rejects a null list, stores it in the fragment's products field and then asks
 * the fragment to toggle the product list.
 */
package app.orderdetail;

import app.ui.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((List<? extends ListItem>) value);
    }

    public ProductsHandler(TransactionDetailFragment transactionDetailFragment) {
        super(1, transactionDetailFragment, TransactionDetailFragment.class, "onProducts", "onProducts(Ljava/util/List;)V", 0);
    }

    public Unit invoke(List<? extends ListItem> list) {
        handle((List<ListItem>) list);
        return Unit.INSTANCE;
    }

    public final void handle(List<ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        TransactionDetailFragment transactionDetailFragment = (TransactionDetailFragment) this.receiver;
        // The field is assigned first so the new list is in place before toggleProductList runs.
        transactionDetailFragment.products = list;
        transactionDetailFragment.toggleProductList();
    }
}
