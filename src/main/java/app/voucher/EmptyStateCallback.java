package app.voucher;

import android.view.View;
import android.widget.LinearLayout;

import com.quatetra.app.R;

public final class EmptyStateCallback extends ge.i_2 implements fe.l_2 {

  public EmptyStateCallback(final VoucherSheet fag) {
    super(1, fag, VoucherSheet.class, "onEmpty", "onEmpty(Z)V", 0);
  }

  @Override
  public final Object f(final Object p0) {
    final boolean p1 = (Boolean) p0;
    final VoucherSheet fag = (VoucherSheet) this.o;
    final View view = fag.getView();
    ((LinearLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(p1 ? 0 : 8);
    return wd.k_2.a;
  }
}
