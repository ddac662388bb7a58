/*
 * Copies the region id from a delivered user profile into
 * BottomInsertAddressFragment.selectedRegionId. The save click needs that id before it will insert
 * an address.
 */
package address;

import app.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataLambda extends FunctionReferenceImpl implements Function1 {
    public UserDataLambda(BottomInsertAddressFragment bottomInsertAddressFragment) {
        super(1, bottomInsertAddressFragment, BottomInsertAddressFragment.class, "onUserData", "onUserData(Lcom/quatetra/app/data/database/entity/UserEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        UserProfile userEntity = (UserProfile) obj;
        // A null profile throws here, before the fragment is changed.
        Intrinsics.checkNotNullParameter(userEntity, "p0");
        BottomInsertAddressFragment bottomInsertAddressFragment = (BottomInsertAddressFragment) this.receiver;
        int initialStatus = BottomInsertAddressFragment.initialStatus;
        // If the profile's idRegion is null, the save click keeps returning without inserting.
        bottomInsertAddressFragment.selectedRegionId = userEntity.idRegion;
        return Unit.INSTANCE;
    }
}
