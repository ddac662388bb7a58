/*
 * Mirrors a loading flag on the redeem button of VoucherDetailFragment. While loading, the button
 * is disabled and its label cleared. Afterwards it is re-enabled and given the voucher_redeem_text
 * string. The view is looked up afresh for each change, and both branches need the fragment to
 * have a view containing btn.
 */
package voucher;

import android.view.View;
import android.widget.Button;

import com.quatetra.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class VoucherRedeemButtonHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    private final Object receiver;

    public VoucherRedeemButtonHandler(VoucherDetailFragment receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(Boolean bool) {
        boolean loading = bool.booleanValue();
        VoucherDetailFragment $this$onIsLoading = (VoucherDetailFragment) receiver;
        int i = VoucherDetailFragment.DEFAULT_MODE;
        // While true, the disabled button ignores taps until a false value arrives.
        if (loading) {
            View view = $this$onIsLoading.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.btn))).setEnabled(false);
            View buttonParent = $this$onIsLoading.getView();
            ((Button) (buttonParent == null ? null : buttonParent.findViewById(R.id.btn))).setText("");
        } else {
            View view = $this$onIsLoading.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.btn))).setEnabled(true);
            View buttonParent = $this$onIsLoading.getView();
            // The label is reloaded from resources on every false, so the first false sets it even
            // if it was never cleared.
            String text = $this$onIsLoading.getString(R.string.voucher_redeem_text);
            ((Button) (buttonParent == null ? null : buttonParent.findViewById(R.id.btn))).setText(text);
        }
        return Unit.INSTANCE;
    }

}
