/*
 * Passes each list from the view model's items LiveData to the fragment adapter's setItems.
 * checkNotNullParameter throws if the LiveData delivers null.
 */
package app.shipping;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ShippingListObserver extends Lambda implements Function1 {
    public ShippingListObserver(ShippingPriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        fragment.adapter.setItems(it);

        return Unit.INSTANCE;
    }

    public final ShippingPriceFragment fragment;
}
