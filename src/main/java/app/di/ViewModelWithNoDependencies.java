package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import holder.a_2;
import voucher.VoucherDataViewModel;

/**
 * This is the only factory in this set that takes nothing from the scope.
 */
public final class ViewModelWithNoDependencies extends Lambda implements Function2<Scope, a_2, VoucherDataViewModel> {
    public static final ViewModelWithNoDependencies INSTANCE = new ViewModelWithNoDependencies();

    public ViewModelWithNoDependencies() {
        super(2);
    }

    @Override
    public final VoucherDataViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // VoucherDataViewModel is built with its no-argument constructor, and a new instance is
        // made on every call.
        return new VoucherDataViewModel();
    }
}
