/*
 * Stands in for the fragment's onProgress(boolean), driven by the loading LiveData: true shows the
 * skeleton placeholder and false hides it. The skeleton is read once before branching. Both
 * branches throw UninitializedPropertyAccessException naming skeleton if onViewCreated has not
 * assigned it yet.
 */
package app.shipping;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import skeleton.SkeletonLoader;
import kotlin.Unit;

/**
 * Function that runs on every change of {@link ShippingPriceViewModel#loading}
 */
public final class OnProgressFunction extends FunctionReferenceImpl implements Function1 {

    public OnProgressFunction(ShippingPriceFragment fragment) {
        super(1, fragment, ShippingPriceFragment.class, "onProgress", "onProgress(Z)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        boolean p1 = (Boolean) object;
        ShippingPriceFragment fragment = (ShippingPriceFragment) this.receiver;
        SkeletonLoader skeletonLoader = fragment.skeleton;

        if (p1) {
            if (skeletonLoader != null) {
                skeletonLoader.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        } else {
            if (skeletonLoader != null) {
                skeletonLoader.hide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
