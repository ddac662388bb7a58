/*
 * Produces VillageViewModel from the SearchQuery that the given scope resolves.
 */
package app.di;

import app.adapter.VillageViewModel;
import app.usecase.SearchQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithOneDependencyF extends Lambda<VillageViewModel> implements Function2<Scope, DefinitionParameters, VillageViewModel> {
    /**
     * Field-free shared instance.
     */
    public static final ViewModelWithOneDependencyF INSTANCE = new ViewModelWithOneDependencyF();

    public ViewModelWithOneDependencyF() {
        // Arity 2, as Function2 requires.
        super(2);
    }

    @Override
    public final VillageViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // SearchQuery is resolved with no qualifier and no parameters and cast; Koin or the cast
        // throws if that fails, so no VillageViewModel is created.
        return new VillageViewModel((SearchQuery) viewModel.get(Reflection.getOrCreateKotlinClass(SearchQuery.class), null, null));
    }
}
