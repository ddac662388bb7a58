/*
 * Builds PaymentGuideViewModel around a GetAddress resolved from the Koin scope passed to invoke.
 */
package app.di;

import app.payment.guide.PaymentGuideViewModel;
import app.usecase.GetAddress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithOneDependencyG extends Lambda<PaymentGuideViewModel> implements Function2<Scope, DefinitionParameters, PaymentGuideViewModel> {
    /**
     * Shared instance; the class keeps no state.
     */
    public static final ViewModelWithOneDependencyG INSTANCE = new ViewModelWithOneDependencyG();

    public ViewModelWithOneDependencyG() {
        super(2);
    }

    @Override
    public final PaymentGuideViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // A null receiver or parameter holder throws here, ahead of the lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution runs on every call, producing a distinct view model each time; a missing
        // GetAddress definition throws.
        return new PaymentGuideViewModel((GetAddress) viewModel.get(Reflection.getOrCreateKotlinClass(GetAddress.class), null, null));
    }
}
