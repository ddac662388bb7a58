/*
 * A function reference bound to a CheckoutFragment that shows the order-group participants. An
 * empty or null list clears the fragment's participant field, restores the default action and
 * message texts, and hides the participant count. A non-empty list is stored and switches the
 * texts to the changed and created variants, showing the count.
 */
package app.checkout.bind;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class OrderGroupParticipantDisplay extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public OrderGroupParticipantDisplay(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayOrderGroupParticipant", "displayOrderGroupParticipant(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object list) { return f(list); }
    public Object f(Object list) {
        List p1 = (List) list;
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.o;
        int i3 = CheckoutFragment.ZERO_VALUE;
        // Null and empty are treated the same. There is no null check on the argument, unlike the
        // other bindings.
        if (p1 == null || p1.isEmpty()) {
            // Resetting to null lets later code treat "no participants" uniformly.
            checkoutFragment.orderGroupParticipants = null;
            ((AppCompatButton) checkoutFragment.getView().findViewById(R.id.orderGroupAction)).setText(checkoutFragment.getString(R.string.order_group_action));
            ((TextView) checkoutFragment.getView().findViewById(R.id.orderGroupMessage)).setText(checkoutFragment.getString(R.string.order_group_message));
            ((TextView) checkoutFragment.getView().findViewById(R.id.orderGroupParticipant)).setVisibility(8);
        } else {
            // The same list object is stored, not copied.
            checkoutFragment.orderGroupParticipants = p1;
            ((AppCompatButton) checkoutFragment.getView().findViewById(R.id.orderGroupAction)).setText(checkoutFragment.getString(R.string.order_group_action_change));
            ((TextView) checkoutFragment.getView().findViewById(R.id.orderGroupMessage)).setText(checkoutFragment.getString(R.string.order_group_message_created));
            TextView textView = (TextView) checkoutFragment.getView().findViewById(R.id.orderGroupParticipant);
            textView.setVisibility(0);
            // The size is formatted as decimal text; a three-item list fills the string with "3".
            String string = checkoutFragment.getString(R.string.order_group_action_participant, String.valueOf(p1.size()));
            textView.setText(string);
        }
        return Unit.INSTANCE;
    }
}
