/*
 * Turns a chosen region into the insert-address sheet. When the region has an id, it opens
 * BottomInsertAddressFragment with that id as PASS_ID and PASS_STATUS 0 in the list fragment's
 * child manager.
 */
package address2;

import android.os.Bundle;

import address.BottomInsertAddressFragment;

import app.region.Region;

public final class RegionDataObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        Region selectedData = (Region) obj;
        // A null region throws; a region whose id is null is ignored and opens nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedData, "p0");

        AddressListFragment fragment = (AddressListFragment) this.o;
        int none = AddressListFragment.NONE;

        Integer regionId = selectedData.id;
        if (regionId != null) {
            int id = regionId.intValue();
            BottomInsertAddressFragment bottom = new BottomInsertAddressFragment();
            Bundle args = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[] {
                    new kotlin.Pair<>("PASS_ID", Integer.valueOf(id)),
                    new kotlin.Pair<>("PASS_STATUS", Integer.valueOf(0)),
            });
            bottom.setArguments(args);
            bottom.show(fragment.getChildFragmentManager(), "BOTTOM_INSERT_ADDRESS");
        }

        return kotlin.Unit.INSTANCE;
    }

    public RegionDataObserver(AddressListFragment fragment) {
        // The name and signature strings only describe the reference target for Kotlin reflection;
        // f does the work itself.
        super(1, fragment, AddressListFragment.class, "onRegionData",
                "onRegionData(Lcom/example/app/data/database/entity/RegionEntity;)V", 0);
    }
}
