/*
 * A function reference bound to a CheckoutFragment that switches the order-group area between two
 * panels based on a CouponResponse. A successful response with code 0 hides the form panel, shows
 * the invite panel, fills its message and time texts from the response data, and wires accept,
 * reject and benefit buttons to GroupInviteClickListener with modes 0, 1 and 2. Any other response
 * shows the form panel and hides the invite panel.
 */
package app.checkout.bind;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;
import app.domain.result.CouponResponse;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OrderGroupDataDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public OrderGroupDataDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayOrderGroupData", "displayOrderGroupData(Lcom/quatetra/app/domain/entities/OrderGroupEntity;)V", 0);
    }

    @Override
    public Object invoke(Object p0) { return f(p0); }
    public Object f(Object p0) {
        CouponResponse p1 = (CouponResponse) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        int i3 = CheckoutFragment.ZERO_VALUE;
        // Both conditions must hold; a successful response with any nonzero code still falls to
        // the form panel.
        if (p1.success == true && p1.code == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two panels is shown in
            // each branch.
            checkoutFragment.getView().findViewById(R.id.viewCheckoutFormOrderGroup).setVisibility(8);
            checkoutFragment.getView().findViewById(R.id.viewCheckoutInviteOrderGroup).setVisibility(0);
            // data may be null, and the texts below pass null into the format strings instead of
            // failing. Quantity 3 shows "2", and null data shows the text "null". All three
            // listeners share this same data object.
            final CouponResponse.CouponData couponData = p1.data;
            ((TextView) checkoutFragment.getView().findViewById(R.id.orderGroupInviteMessage)).setText(checkoutFragment.getString(R.string.order_group_invite_message, couponData == null || couponData.owner == null ? null : couponData.owner.name, String.valueOf(couponData == null ? null : Integer.valueOf(couponData.quantity - 1))));
            ((TextView) checkoutFragment.getView().findViewById(R.id.orderGroupInviteTime)).setText(checkoutFragment.getString(R.string.order_group_invite_expired, couponData != null ? couponData.expired : null));
            ((AppCompatButton) checkoutFragment.getView().findViewById(R.id.orderGroupInviteAccept)).setOnClickListener(new GroupInviteClickListener(checkoutFragment, couponData, 0));
            ((AppCompatButton) checkoutFragment.getView().findViewById(R.id.orderGroupInviteReject)).setOnClickListener(new GroupInviteClickListener(checkoutFragment, couponData, 1));
            ((AppCompatButton) checkoutFragment.getView().findViewById(R.id.orderGroupInviteBenefit)).setOnClickListener(new GroupInviteClickListener(checkoutFragment, couponData, 2));
        } else {
            // The else branch also reverts an invite panel shown by an earlier call.
            checkoutFragment.getView().findViewById(R.id.viewCheckoutFormOrderGroup).setVisibility(0);
            checkoutFragment.getView().findViewById(R.id.viewCheckoutInviteOrderGroup).setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
