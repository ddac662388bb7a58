package app.voucher;

import app.skeleton.SkeletonLoader;

public final class SkeletonLoadingCallback extends ge.i_2 implements fe.l_2 {

  public SkeletonLoadingCallback(final VoucherSheet fag) {
    super(1, fag, VoucherSheet.class, "isOnLoading", "isOnLoading(Z)V", 0);
  }

  @Override
  public final Object f(final Object p0) {
    final boolean p1 = (Boolean) p0;
    final VoucherSheet fag = (VoucherSheet) this.o;
    if (p1) {
      // skeleton has to be assigned before the first emission; otherwise ge.j_2.k runs and, if it
      // returns, throw null raises NullPointerException.
      SkeletonLoader skeletonLoader = fag.skeleton;
      if (skeletonLoader == null) {
        ge.j_2.k("skeleton");
        throw null;
      }
      skeletonLoader.showSkeleton();
    }
    else {
      SkeletonLoader skeletonLoader2 = fag.skeleton;
      if (skeletonLoader2 == null) {
        ge.j_2.k("skeleton");
        throw null;
      }
      skeletonLoader2.hideSkeleton();
    }
    return wd.k_2.a;
  }
}
