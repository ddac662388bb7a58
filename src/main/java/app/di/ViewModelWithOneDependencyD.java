/*
 * Builds ListViewModel from CountPendingOrders, resolved out of the Koin scope handed to invoke.
 */
package app.di;

import app.region.ListViewModel;
import app.usecase.CountPendingOrders;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithOneDependencyD extends Lambda<ListViewModel> implements Function2<Scope, DefinitionParameters, ListViewModel> {
    /**
     * Shared, field-free instance.
     */
    public static final ViewModelWithOneDependencyD INSTANCE = new ViewModelWithOneDependencyD();

    public ViewModelWithOneDependencyD() {
        // Lambda arity 2, matching Function2.
        super(2);
    }

    @Override
    public final ListViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // Kotlin non-null checks; either null throws before resolution begins.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // CountPendingOrders must be defined without a qualifier in the scope's container, or Koin
        // throws here.
        return new ListViewModel((CountPendingOrders) viewModel.get(Reflection.getOrCreateKotlinClass(CountPendingOrders.class), null, null));
    }
}
