/*
 * Creates a SearchFilterViewModel, which takes no constructor arguments, so nothing is resolved
 * from the Koin Scope.
 */
package app.di;

import app.search.filter.SearchFilterViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionSearchFilterProvider extends Lambda implements Function2 {
    /**
     * Shared stateless instance.
     */
    public static final ViewModelDefinitionSearchFilterProvider INSTANCE = new ViewModelDefinitionSearchFilterProvider();
    public ViewModelDefinitionSearchFilterProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // The arguments are still checked here, so a null receiver or null parameters throws
        // before the view model is created.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new SearchFilterViewModel.
        return new SearchFilterViewModel();
    }
}
