/*
 * Supplies CheckoutProgressViewModel with a CreateOrder resolved from the scope, the same type
 * SingleWithOneDependencyC builds around the Repository.
 */
package app.di;

import app.checkout.progress.CheckoutProgressViewModel;
import app.usecase.CreateOrder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithOneDependencyC extends Lambda<CheckoutProgressViewModel> implements Function2<Scope, DefinitionParameters, CheckoutProgressViewModel> {
    public static final ViewModelWithOneDependencyC INSTANCE = new ViewModelWithOneDependencyC();

    public ViewModelWithOneDependencyC() {
        // Arity 2, matching the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final CheckoutProgressViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified CreateOrder lookup, then a cast; either failure throws before the view model
        // exists, and a new view model is made on success.
        return new CheckoutProgressViewModel((CreateOrder) viewModel.get(Reflection.getOrCreateKotlinClass(CreateOrder.class), null, null));
    }
}
