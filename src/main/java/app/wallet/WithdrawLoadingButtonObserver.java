/*
 * Reacts to WithdrawBottomSheet's loading flag, wrapped as a reference to its onLoading method.
 * While loading, the btn button shows empty text and is disabled. Otherwise it shows the
 * wallet_withdraw_btn string and is enabled again. Disabling the button during a request means it
 * cannot be tapped a second time.
 */
package app.wallet;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;

public final class WithdrawLoadingButtonObserver
        extends FunctionReferenceImpl
        implements Function1 {
    public WithdrawLoadingButtonObserver(WithdrawBottomSheet fragment) {
        super(1,
                fragment,
                WithdrawBottomSheet.class,
                "onLoading",
                "onLoading(Z)V",
                0);
    }

    @Override
    public Object invoke(Object p1) {
        boolean isLoading = (Boolean) p1;
        WithdrawBottomSheet fragment = (WithdrawBottomSheet) this.receiver;
        int defaultValue = WithdrawBottomSheet.DEFAULT_VALUE;
        View view = fragment.getView();
        Button button;
        String text;

        if (isLoading) {
            text = "";
        } else {
            text = fragment.getString(R.string.wallet_withdraw_btn);
        }

        button = (view == null)
                ? null
                : view.findViewById(R.id.btn);

        button.setText(text);
        view = fragment.getView();

        Button button2 = (view == null)
                ? null
                : view.findViewById(R.id.btn);

        // The enabled state is always the inverse of isLoading, so a false value re-enables the
        // button whenever loading ends.
        button2.setEnabled(!isLoading);
        return Unit.INSTANCE;
    }
}
