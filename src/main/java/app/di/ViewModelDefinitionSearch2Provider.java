/*
 * Builds a SearchResultViewModel from the GetSettings and AddProduct use cases resolved through
 * the Koin Scope it receives.
 */
package app.di;

import app.search.SearchResultViewModel;
import app.usecase.AddProduct;
import app.usecase.GetSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionSearch2Provider extends Lambda implements Function2 {
    /**
     * Shared instance of a class with no state.
     */
    public static final ViewModelDefinitionSearch2Provider INSTANCE = new ViewModelDefinitionSearch2Provider();
    public ViewModelDefinitionSearch2Provider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        // The receiver must be a Koin Scope, or the cast throws ClassCastException.
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // GetSettings is resolved before AddProduct because Java evaluates constructor arguments
        // left to right, and a failed lookup throws so no view model results.
        return new SearchResultViewModel((GetSettings) viewModel.get(Reflection.getOrCreateKotlinClass(GetSettings.class), null, null), (AddProduct) viewModel.get(Reflection.getOrCreateKotlinClass(AddProduct.class), null, null));
    }
}
