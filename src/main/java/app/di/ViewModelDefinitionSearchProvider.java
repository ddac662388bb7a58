/*
 * Creates a SearchViewModel through its no-argument constructor, resolving nothing from the Koin
 * Scope.
 */
package app.di;

import app.search.SearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionSearchProvider extends Lambda implements Function2 {
    /**
     * One shared instance that callers can reuse.
     */
    public static final ViewModelDefinitionSearchProvider INSTANCE = new ViewModelDefinitionSearchProvider();
    public ViewModelDefinitionSearchProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Null arguments still throw here, before the view model is created.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new SearchViewModel is returned on each call.
        return new SearchViewModel();
    }
}
