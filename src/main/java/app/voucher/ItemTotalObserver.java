/*
 * Observer that copies each integer it receives into the voucher sheet's lastPosition field,
 * replacing the previous value.
 */
package app.voucher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemTotalObserver extends Lambda<Unit> implements Function1<Integer, Unit> {

  public final VoucherSheet fragment;

  public ItemTotalObserver(final VoucherSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(final Integer p0) {
    // The value is unboxed through Number, so a null value would throw here.
    final int p1 = ((Number) p0).intValue();
    ((VoucherSheet) this.fragment).lastPosition = p1;
    return Unit.INSTANCE;
  }
}
