package app.checkout.progress;

import com.quatetra.app.mvvm.checkout.progress.CheckoutProgressActivity;
import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams;

import e7.t0_2;

import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Timer task that, when fired, starts the checkout coroutine on the activity's view model with the
 * parameters captured at construction.
 */
public final class CheckoutProgressTask extends TimerTask {
    public final CheckoutProgressActivity activity;

    public final CheckoutParams checkoutParams;

    public CheckoutProgressTask(CheckoutProgressActivity activity, CheckoutParams checkoutParams) {
        this.activity = activity;
        this.checkoutParams = checkoutParams;
    }

    @Override
    public void run() {
        CheckoutProgressViewModel viewModel = (CheckoutProgressViewModel) activity.viewModel.getValue();
        CheckoutParams checkoutParams = this.checkoutParams;
        Intrinsics.checkNotNullParameter(checkoutParams, "checkoutParams");
        // This runs on the Timer's thread, not the main thread.
        j5.j_2.f(t0_2.k(viewModel), null, 0, new CheckoutCoroutine(viewModel, checkoutParams, null), 3, null);
    }
}
