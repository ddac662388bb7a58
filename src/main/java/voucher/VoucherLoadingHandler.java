/*
 * Toggles the AddressBottomSheet's skeleton placeholder from a loading flag: true shows it and
 * false hides it. The sheet's itemPaginator must be set before the first value arrives. If it is
 * not, Kotlin's uninitialized-property exception is thrown and names skeleton.
 */
package voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import skeleton.SkeletonLoader;

public final class VoucherLoadingHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    private final Object receiver;

    public VoucherLoadingHandler(AddressBottomSheet receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(Boolean bool) {
        boolean loading = bool.booleanValue();
        // The loader is read once per call, so both branches act on the same instance.
        SkeletonLoader skeletonLoader = ((AddressBottomSheet) receiver).itemPaginator;
        if (loading) {
            if (skeletonLoader == null) Intrinsics.throwUninitializedPropertyAccessException("skeleton");
            skeletonLoader.showSkeleton();
        } else {
            if (skeletonLoader == null) Intrinsics.throwUninitializedPropertyAccessException("skeleton");
            skeletonLoader.hideSkeleton();
        }
        return Unit.INSTANCE;
    }

}
