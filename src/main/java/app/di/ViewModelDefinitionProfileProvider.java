/*
 * Builds a ProfileViewModel directly on the Repository resolved from the received Koin Scope, with
 * no use case in between.
 */
package app.di;

import app.pipeline.Repository;
import profile.ProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionProfileProvider extends Lambda implements Function2 {
    /**
     * One shared instance of a class with no fields.
     */
    public static final ViewModelDefinitionProfileProvider INSTANCE = new ViewModelDefinitionProfileProvider();
    public ViewModelDefinitionProfileProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        // A second argument that is not DefinitionParameters makes this cast throw.
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The unqualified Repository definition is used, and each call creates a new
        // ProfileViewModel.
        return new ProfileViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
