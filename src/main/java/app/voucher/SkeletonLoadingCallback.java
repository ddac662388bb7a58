/*
 * Bound reference to the voucher sheet's loading handler: true shows the skeleton placeholder and
 * false hides it. The sheet's skeleton must be assigned before the first value arrives.
 */
package app.voucher;

import skeleton.SkeletonLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SkeletonLoadingCallback extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;

  public SkeletonLoadingCallback(final VoucherSheet fag) {
    super(1, fag, VoucherSheet.class, "isOnLoading", "isOnLoading(Z)V", 0);
  }

  @Override
  public final Object invoke(final Object p0) {
    final boolean p1 = (Boolean) p0;
    final VoucherSheet fag = (VoucherSheet) this.o;
    if (p1) {
      SkeletonLoader skeletonLoader = fag.skeleton;
      if (skeletonLoader == null) {
        // An unset skeleton raises UninitializedPropertyAccessException naming the property; that
        // call always throws, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
        throw null;
      }
      skeletonLoader.showSkeleton();
    }
    else {
      SkeletonLoader skeletonLoader2 = fag.skeleton;
      if (skeletonLoader2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
        throw null;
      }
      skeletonLoader2.hideSkeleton();
    }
    return Unit.INSTANCE;
  }
}
