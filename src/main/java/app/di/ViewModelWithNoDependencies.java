/*
 * Creates VoucherDataViewModel without resolving anything from the Koin scope it receives.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import voucher.VoucherDataViewModel;

public final class ViewModelWithNoDependencies extends Lambda<VoucherDataViewModel> implements Function2<Scope, DefinitionParameters, VoucherDataViewModel> {
    /**
     * One shared, field-free instance.
     */
    public static final ViewModelWithNoDependencies INSTANCE = new ViewModelWithNoDependencies();

    public ViewModelWithNoDependencies() {
        super(2);
    }

    @Override
    public final VoucherDataViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // The null checks still run, so a null scope or parameters object throws before
        // construction.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new instance per call; this function caches nothing.
        return new VoucherDataViewModel();
    }
}
