/*
 * Shows or hides BottomAddressFragment's empty-state layout from a boolean. It names the
 * fragment's onEmpty(boolean) member and does the work inline on that receiver.
 */
package address;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.quatetra.app.R;

public final class EmptyViewLambda extends FunctionReferenceImpl implements Function1 {
    public EmptyViewLambda(BottomAddressFragment bottomAddressFragment) {
        super(1, bottomAddressFragment, BottomAddressFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BottomAddressFragment bottomAddressFragment = (BottomAddressFragment) this.receiver;
        int initialStatus = BottomAddressFragment.initialStatus;
        View view = bottomAddressFragment.getView();
        LinearLayout linearLayout = (LinearLayout) (view == null ? null : view.findViewById(R.id.viewEmpty));
        // 0 is View.VISIBLE and 8 is View.GONE, so when the list is not empty the empty view also
        // gives up its space in the layout.
        linearLayout.setVisibility(booleanValue ? 0 : 8);
        return Unit.INSTANCE;
    }
}
