/*
 * Bound reference to the voucher sheet's empty-state handler: true shows the empty view, and false
 * hides it with GONE so it takes no layout space.
 */
package app.voucher;

import android.view.View;
import android.widget.LinearLayout;

import com.quatetra.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class EmptyStateCallback extends FunctionReferenceImpl implements Function1 {
    /**
     * This is set after the super constructor has stored the receiver, so it holds the sheet
     * passed in.
     */
    private final Object o = this.receiver;

  public EmptyStateCallback(final VoucherSheet fag) {
    super(1, fag, VoucherSheet.class, "onEmpty", "onEmpty(Z)V", 0);
  }

  @Override
  public final Object invoke(final Object p0) {
    final boolean p1 = (Boolean) p0;
    final VoucherSheet fag = (VoucherSheet) this.o;
    final View view = fag.getView();
    ((LinearLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(p1 ? 0 : 8);
    return Unit.INSTANCE;
  }
}
