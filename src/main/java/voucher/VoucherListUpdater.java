/*
 * Observer that hands each new address list to the AddressBottomSheet's adapter through setItems.
 * A null list throws before the adapter is touched.
 */
package voucher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherListUpdater extends Lambda<Unit> implements Function1<List, Unit> {

    public final AddressBottomSheet fragment;

    public VoucherListUpdater(AddressBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List list) {
        List it = list;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.addressAdapter.setItems(it);
        return Unit.INSTANCE;
    }

}
