/*
 * Shows or hides the owning RegionSheet's skeleton loader as a Boolean loading signal arrives. It
 * is bound to the sheet's onIsLoading(Z)V, so each call acts on the sheet passed at construction.
 */
package app.region;

import skeleton.SkeletonLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver extends FunctionReferenceImpl implements Function1 {
    public LoadingObserver(final RegionSheet regionSheet) {
        super(1, regionSheet, RegionSheet.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }
    
    public Unit invoke(final Object o) {
        boolean b;
        b = (boolean)o;
        final RegionSheet regionSheet = (RegionSheet)super.receiver;
        // true shows the skeleton and false hides it; in either branch a null loader raises an
        // uninitialized-property exception named "skeleton", so the loader must be set before the
        // first value arrives.
        if (b) {
            final SkeletonLoader adapter = regionSheet.adapter;
            if (adapter != null) {
                adapter.show();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
        else {
            final SkeletonLoader adapter2 = regionSheet.adapter;
            if (adapter2 != null) {
                adapter2.hide();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
