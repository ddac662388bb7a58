package app.di;

import address2.AddressMainViewModel;
import app.pipeline.Repository;
import app.usecase.GetCategory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Produces AddressMainViewModel from two lookups, and the lookup order is fixed by its
 * constructor.
 */
public final class ViewModelWithTwoDependenciesC extends Lambda implements Function2<Scope, a_2, AddressMainViewModel> {
    public static final ViewModelWithTwoDependenciesC INSTANCE = new ViewModelWithTwoDependenciesC();

    public ViewModelWithTwoDependenciesC() {
        super(2);
    }

    @Override
    public final AddressMainViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // GetCategory is fetched before Repository, matching the parameter order. A mismatch in
        // either cast throws ClassCastException.
        return new AddressMainViewModel((GetCategory) viewModel.b(Reflection.a(GetCategory.class), null, null), (Repository) viewModel.b(Reflection.a(Repository.class), null, null));
    }
}
