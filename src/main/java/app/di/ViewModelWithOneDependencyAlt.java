/*
 * Creates ShippingPriceViewModel with its single dependency, GetNotifications, resolved from the
 * Koin scope passed to invoke.
 */
package app.di;

import app.shipping.ShippingPriceViewModel;
import app.usecase.GetNotifications;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithOneDependencyAlt extends Lambda<ShippingPriceViewModel> implements Function2<Scope, DefinitionParameters, ShippingPriceViewModel> {
    /**
     * Shared instance; no fields, so no per-call state.
     */
    public static final ViewModelWithOneDependencyAlt INSTANCE = new ViewModelWithOneDependencyAlt();

    public ViewModelWithOneDependencyAlt() {
        super(2);
    }

    @Override
    public final ShippingPriceViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // Null checks on both arguments precede the lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call resolves GetNotifications anew and builds a distinct view model; a missing
        // definition throws from Koin.
        return new ShippingPriceViewModel((GetNotifications) viewModel.get(Reflection.getOrCreateKotlinClass(GetNotifications.class), null, null));
    }
}
