/*
 * Creates a LoginViewModel around the PhoneCheck use case that the Koin Scope passed in resolves.
 */
package app.di;

import app.mvvm.login.LoginViewModel;
import app.usecase.PhoneCheck;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionLoginProvider extends Lambda implements Function2 {
    public static final ViewModelDefinitionLoginProvider INSTANCE = new ViewModelDefinitionLoginProvider();
    /**
     * Arity 2 for the Lambda base, matching invoke's receiver and parameters.
     */
    public ViewModelDefinitionLoginProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        // Throws ClassCastException if the receiver is not a Koin Scope.
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // PhoneCheck is requested without a qualifier or parameters, and each call makes a new
        // LoginViewModel.
        return new LoginViewModel((PhoneCheck) viewModel.get(Reflection.getOrCreateKotlinClass(PhoneCheck.class), null, null));
    }
}
