/*
 * Supplies OrderGroupTypeViewModel as a typed two-argument Koin function. It resolves FetchStats
 * from the receiving scope and passes it to the view model, so FetchStats must be declared in a
 * loaded module first.
 */
package app.di;

import app.usecase.FetchStats;
import grouptype.OrderGroupTypeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Produces OrderGroupTypeViewModel. Its only constructor argument is FetchStats (GET group/type).
 */
public final class ViewModelDefinitionOrderGroupTypeProvider extends Lambda<OrderGroupTypeViewModel> implements Function2<Scope, DefinitionParameters, OrderGroupTypeViewModel> {
    /**
     * A single stateless instance shared by every use of this definition.
     */
    public static final ViewModelDefinitionOrderGroupTypeProvider INSTANCE = new ViewModelDefinitionOrderGroupTypeProvider();

    public ViewModelDefinitionOrderGroupTypeProvider() {
        // The 2 is the arity Kotlin's Lambda reports.
        super(2);
    }

    @Override
    public final OrderGroupTypeViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // The null checks still run with typed parameters, because Java callers can pass null.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier and null parameters resolve the unqualified FetchStats; each call
        // builds a new view model.
        return new OrderGroupTypeViewModel((FetchStats) viewModel.get(Reflection.getOrCreateKotlinClass(FetchStats.class), null, null));
    }
}
