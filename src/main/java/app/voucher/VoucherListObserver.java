package app.voucher;

import java.util.List;

public final class VoucherListObserver extends ge.k_2 implements fe.l_2 {

  public final VoucherSheet fragment;

  public VoucherListObserver(final VoucherSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object f(final Object p0) {
    final List p1 = (List) p0;
    ge.j_2.e(p1, "it");
    ((VoucherSheet) this.fragment).voucherAdapter.setItems(p1);
    return wd.k_2.a;
  }
}
