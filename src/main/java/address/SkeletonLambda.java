/*
 * Shows or hides BottomAddressFragment's skeleton loader from a loading flag, as the handler named
 * for the fragment's isOnLoading(boolean) member.
 */
package address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import skeleton.SkeletonLoader;

public final class SkeletonLambda extends FunctionReferenceImpl implements Function1 {
    public SkeletonLambda(BottomAddressFragment bottomAddressFragment) {
        super(1, bottomAddressFragment, BottomAddressFragment.class, "isOnLoading", "isOnLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The fragment's skeleton must be set before the first call; if it is null, either branch
        // throws an uninitialized-property exception naming skeleton.
        SkeletonLoader skeletonLoader = ((BottomAddressFragment) this.receiver).skeleton;
        if (booleanValue) {
            if (skeletonLoader != null) {
                skeletonLoader.show();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("skeleton");
            throw null;
        }
        if (skeletonLoader != null) {
            skeletonLoader.hide();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
        throw null;
    }
}
