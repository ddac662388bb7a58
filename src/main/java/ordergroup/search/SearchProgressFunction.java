/*
 * Function reference to the order group sheet's onProgress, observing its loading flag: true shows
 * the skeleton from getPagingHelper and false restores the original content.
 */
package ordergroup.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.faltenreich.skeletonlayout.Skeleton;

public final class SearchProgressFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        boolean p1 = ((Boolean) obj).booleanValue();
        // The skeleton is fetched on every call; a null result throws an uninitialized-property
        // error in either branch, so the sheet must have created it before loading values arrive.
        Skeleton skeletonLoader = ((OrderGroupSearchSheet) this.receiver).getPagingHelper();
        if (p1) {
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeletonLoader.showSkeleton();
        } else {
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeletonLoader.showOriginal();
        }
        return Unit.INSTANCE;
    }

    public SearchProgressFunction(OrderGroupSearchSheet receiver) {
        super(1, receiver, OrderGroupSearchSheet.class, "onProgress", "onProgress(Z)V", 0);
    }
}
