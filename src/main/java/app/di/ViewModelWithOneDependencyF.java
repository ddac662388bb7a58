package app.di;

import app.adapter.VillageViewModel;
import app.usecase.SearchQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Produces VillageViewModel. Its single constructor argument is SearchQuery.
 */
public final class ViewModelWithOneDependencyF extends Lambda implements Function2<Scope, a_2, VillageViewModel> {
    public static final ViewModelWithOneDependencyF INSTANCE = new ViewModelWithOneDependencyF();

    public ViewModelWithOneDependencyF() {
        super(2);
    }

    @Override
    public final VillageViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // The cast to SearchQuery throws ClassCastException if another type comes back.
        return new VillageViewModel((SearchQuery) viewModel.b(Reflection.a(SearchQuery.class), null, null));
    }
}
