package app.voucher;

public final class ItemTotalObserver extends ge.k_2 implements fe.l_2 {

  public final VoucherSheet fragment;

  public ItemTotalObserver(final VoucherSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object f(final Object p0) {
    // Each value overwrites lastPosition; fractional numbers are truncated by intValue.
    final int p1 = ((Number) p0).intValue();
    ((VoucherSheet) this.fragment).lastPosition = p1;
    return wd.k_2.a;
  }
}
