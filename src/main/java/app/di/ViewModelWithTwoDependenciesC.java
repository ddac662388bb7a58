/*
 * Builds AddressMainViewModel from a GetCategory and a Repository, both resolved from the Koin
 * scope passed to invoke.
 */
package app.di;

import address2.AddressMainViewModel;
import app.pipeline.Repository;
import app.usecase.GetCategory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithTwoDependenciesC extends Lambda<AddressMainViewModel> implements Function2<Scope, DefinitionParameters, AddressMainViewModel> {
    /**
     * One shared instance; the class stores nothing.
     */
    public static final ViewModelWithTwoDependenciesC INSTANCE = new ViewModelWithTwoDependenciesC();

    public ViewModelWithTwoDependenciesC() {
        // Arity 2, matching Function2's two arguments.
        super(2);
    }

    @Override
    public final AddressMainViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // GetCategory is looked up before Repository because Java evaluates arguments left to
        // right; any missing or mistyped definition throws and no view model is made.
        return new AddressMainViewModel((GetCategory) viewModel.get(Reflection.getOrCreateKotlinClass(GetCategory.class), null, null), (Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
