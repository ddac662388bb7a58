package app.wallet;

import app.core.Lambda;
import app.core.Reflection;
import app.utils.RuntimeUtilsKt;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer that resolves WalletViewModel for the given owner. The qualifier and parameters
 * are accepted but unused, and null is passed for both.
 */
public final class WithdrawHistoryViewModelInitializer extends Lambda implements Function0 {
    public final androidx.lifecycle.l_2 owner;

    public WithdrawHistoryViewModelInitializer(androidx.lifecycle.l_2 owner,
                                               tf.a_2 qualifier,
                                               Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return RuntimeUtilsKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(WalletViewModel.class), null, null);
    }
}
