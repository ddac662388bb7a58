package app.voucher;

public final class ItemCountObserver extends ge.k_2 implements fe.l_2 {

  public final VoucherSheet fragment;

  public ItemCountObserver(final VoucherSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object f(final Object p0) {
    // Non-integer numbers are truncated by intValue before overwriting pageIndex.
    final int p1 = ((Number) p0).intValue();
    ((VoucherSheet) this.fragment).pageIndex = p1;
    return wd.k_2.a;
  }
}
