/*
 * Kotlin lambda bound to one payment sheet that replaces the sheet adapter's items with each list
 * it receives. The argument is cast unchecked to List, so any other type fails with
 * ClassCastException.
 */
package app.ui.payment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentListUpdater extends Lambda implements Function1 {

    public final PaymentBottomSheet sheet;

    public PaymentListUpdater(PaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        this.sheet.adapter.setItems(it);
    }
}
