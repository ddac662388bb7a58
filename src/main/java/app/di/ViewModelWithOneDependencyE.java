/*
 * Creates OrderFinishViewModel with a DeleteAddress resolved from the calling Koin scope, using a
 * stateless two-argument function.
 */
package app.di;

import app.ui.checkout.OrderFinishViewModel;
import app.usecase.DeleteAddress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithOneDependencyE extends Lambda<OrderFinishViewModel> implements Function2<Scope, DefinitionParameters, OrderFinishViewModel> {
    /**
     * One instance serves every call since nothing is stored.
     */
    public static final ViewModelWithOneDependencyE INSTANCE = new ViewModelWithOneDependencyE();

    public ViewModelWithOneDependencyE() {
        super(2);
    }

    @Override
    public final OrderFinishViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // Both arguments are checked for null before the lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new view model each call; an undefined or mistyped DeleteAddress throws instead.
        return new OrderFinishViewModel((DeleteAddress) viewModel.get(Reflection.getOrCreateKotlinClass(DeleteAddress.class), null, null));
    }
}
