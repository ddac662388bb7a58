/*
 * Acts as an observer callback that hands each address list it receives to BottomAddressFragment's
 * adapter through setItems; a null list throws before the adapter is touched.
 */
package address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AddressListLambda extends Lambda implements Function1 {
    public final BottomAddressFragment owner;

    public AddressListLambda(BottomAddressFragment bottomAddressFragment) {
        super(1);
        this.owner = bottomAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.addressAdapter.setItems(it);
        return Unit.INSTANCE;
    }
}
