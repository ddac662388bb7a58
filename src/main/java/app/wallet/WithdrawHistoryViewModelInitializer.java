package app.wallet;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;

/**
 * Supplier behind the fragment's lazy viewModel. invoke asks Koin for a WalletViewModel tied to
 * the stored lifecycle owner. The qualifier and parameters arguments are not kept, and null is
 * passed for both.
 */
public final class WithdrawHistoryViewModelInitializer extends Lambda implements Function0 {
    public final androidx.lifecycle.LifecycleOwner owner;

    public WithdrawHistoryViewModelInitializer(androidx.lifecycle.LifecycleOwner owner,
                                               org.koin.core.qualifier.Qualifier qualifier,
                                               Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(WalletViewModel.class), null, null);
    }
}
