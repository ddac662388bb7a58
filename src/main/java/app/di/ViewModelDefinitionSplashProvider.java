/*
 * Builds a SplashViewModel from the ListOrders and UserByToken use cases plus the Repository, all
 * resolved from the Koin Scope passed as the first argument.
 */
package app.di;

import app.pipeline.Repository;
import app.splash.viewmodel.SplashViewModel;
import app.usecase.ListOrders;
import app.usecase.UserByToken;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionSplashProvider extends Lambda implements Function2 {
    public static final ViewModelDefinitionSplashProvider INSTANCE = new ViewModelDefinitionSplashProvider();
    /**
     * The arity 2 given to Lambda matches the two arguments of invoke.
     */
    public ViewModelDefinitionSplashProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both arguments are null-checked before any of the three lookups run.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups happen left to right (ListOrders, UserByToken, then Repository), and if one
        // fails the later ones are skipped and no SplashViewModel is built.
        return new SplashViewModel((ListOrders) viewModel.get(Reflection.getOrCreateKotlinClass(ListOrders.class), null, null), (UserByToken) viewModel.get(Reflection.getOrCreateKotlinClass(UserByToken.class), null, null), (Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
