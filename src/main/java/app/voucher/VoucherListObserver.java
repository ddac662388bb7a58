/*
 * Observer that hands each voucher list it receives to the sheet's adapter as its new items.
 */
package app.voucher;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VoucherListObserver extends Lambda<Unit> implements Function1<List, Unit> {

  public final VoucherSheet fragment;

  public VoucherListObserver(final VoucherSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(final List p0) {
    final List p1 = (List) p0;
    // A null list fails here with a named-parameter exception before it reaches the adapter.
    Intrinsics.checkNotNullParameter(p1, "it");
    ((VoucherSheet) this.fragment).voucherAdapter.setItems(p1);
    return Unit.INSTANCE;
  }
}
