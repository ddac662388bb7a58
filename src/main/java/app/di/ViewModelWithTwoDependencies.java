/*
 * Builds AddressViewModel from two scope lookups, CountOrders then Repository, matching its
 * constructor's parameter order.
 */
package app.di;

import address.AddressViewModel;
import app.pipeline.Repository;
import app.usecase.CountOrders;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithTwoDependencies extends Lambda<AddressViewModel> implements Function2<Scope, DefinitionParameters, AddressViewModel> {
    /**
     * Field-free, so one shared instance.
     */
    public static final ViewModelWithTwoDependencies INSTANCE = new ViewModelWithTwoDependencies();

    public ViewModelWithTwoDependencies() {
        // Arity 2 for Function2.
        super(2);
    }

    @Override
    public final AddressViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // CountOrders is resolved first; if it fails, Repository is never requested. Both use no
        // qualifier, and a fresh view model is built on each call.
        return new AddressViewModel((CountOrders) viewModel.get(Reflection.getOrCreateKotlinClass(CountOrders.class), null, null), (Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
