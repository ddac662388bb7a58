/*
 * Opens a BottomInsertAddressFragment dialog when a region is delivered to BottomAddressFragment,
 * and passes the region id and a status of 1 as arguments.
 */
package address;

import androidx.core.os.BundleKt;

import app.region.Region;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RegionDataLambda extends FunctionReferenceImpl implements Function1 {
    public RegionDataLambda(BottomAddressFragment bottomAddressFragment) {
        super(1, bottomAddressFragment, BottomAddressFragment.class, "onRegionData", "onRegionData(Lcom/quatetra/app/data/database/entity/RegionEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Region regionEntity = (Region) obj;
        // A null region throws here, before anything is shown.
        Intrinsics.checkNotNullParameter(regionEntity, "p0");
        BottomAddressFragment bottomAddressFragment = (BottomAddressFragment) this.receiver;
        int initialStatus = BottomAddressFragment.initialStatus;
        Number number = regionEntity.id;
        // A region without an id opens nothing.
        if (number != null) {
            int intValue = number.intValue();
            BottomInsertAddressFragment bottomInsertAddressFragment = new BottomInsertAddressFragment();
            // Example: region id 7 gives the arguments PASS_ID=7 and PASS_STATUS=1, both boxed as
            // Integer.
            bottomInsertAddressFragment.setArguments(BundleKt.bundleOf(new Pair("PASS_ID", Integer.valueOf(intValue)), new Pair("PASS_STATUS", 1)));
            // Shown through the child fragment manager, so the dialog belongs to this fragment;
            // the simple class name is used as its tag.
            bottomInsertAddressFragment.show(bottomAddressFragment.getChildFragmentManager(), BottomInsertAddressFragment.class.getSimpleName());
        }
        return Unit.INSTANCE;
    }
}
