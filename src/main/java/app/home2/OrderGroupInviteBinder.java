/*
 * Bound to the fragment's onOrderGroupData, it shows or hides the home order-group invite panel
 * from a CouponResponse. The panel is shown only when success is true, code is 0 and data is
 * non-null; otherwise it is hidden with View.GONE. When shown, the message is filled from the
 * owner's name and the quantity, and the reject button gets a ClickHandler holding the fragment
 * and the response.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;
import app.domain.result.CouponResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OrderGroupInviteBinder extends FunctionReferenceImpl implements Function1 {
    public OrderGroupInviteBinder(HomeFragment homeFragment) {
        super(1, homeFragment, HomeFragment.class, "onOrderGroupData", "onOrderGroupData(Lcom/quatetra/app/domain/entities/OrderGroupEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object orderGroupEntity) {
        CouponResponse orderGroup = (CouponResponse) orderGroupEntity;
        Intrinsics.checkNotNullParameter(orderGroup, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i = HomeFragment.DEFAULT_FLAGS;
        Objects.requireNonNull(homeFragment);
        // Any failed or non-zero-code response hides the panel, even when data is present.
        if (!orderGroup.success || orderGroup.code != 0) {
            View view = homeFragment.getView();
            (view == null ? null : view.findViewById(R.id.viewHomeOrderGroupInvite)).setVisibility(8);
        } else if (orderGroup.data != null) {
            View view = homeFragment.getView();
            (view == null ? null : view.findViewById(R.id.viewHomeOrderGroupInvite)).setVisibility(0);
            View messageRoot = homeFragment.getView();
            TextView textView = (TextView) (messageRoot == null ? null : messageRoot.findViewById(R.id.homeOrderGroupInviteMessages));
            Object[] args = new Object[2];
            CouponResponse.CouponData data = orderGroup.data;
            args[0] = data.owner.name;
            // The count passed is quantity minus one, so a quantity of 4 gives "3".
            args[1] = String.valueOf(data.quantity - 1);
            // The home_order_group_invite_message resource is formatted with the owner name as
            // first argument and the count as second.
            textView.setText(homeFragment.getString(R.string.home_order_group_invite_message, args));
            // A new ClickHandler replaces any earlier listener on the reject button each time
            // valid data arrives.
            View buttonRoot = homeFragment.getView();
            ((AppCompatButton) (buttonRoot == null ? null : buttonRoot.findViewById(R.id.homeOrderGroupInviteReject))).setOnClickListener(new ClickHandler(homeFragment, orderGroup));
        } else {
            View view = homeFragment.getView();
            (view == null ? null : view.findViewById(R.id.viewHomeOrderGroupInvite)).setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
