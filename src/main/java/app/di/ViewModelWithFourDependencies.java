package app.di;

import app.address.InsertAddressViewModel;
import app.pipeline.Repository;
import app.usecase.CancelOrder;
import app.usecase.RecipeUpdate;
import app.usecase.UpdateProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Takes four constructor arguments in a fixed order: RecipeUpdate, UpdateProfile, CancelOrder,
 * Repository.
 */
public final class ViewModelWithFourDependencies extends Lambda implements Function2<Scope, a_2, InsertAddressViewModel> {
    public static final ViewModelWithFourDependencies INSTANCE = new ViewModelWithFourDependencies();

    public ViewModelWithFourDependencies() {
        super(2);
    }

    @Override
    public final InsertAddressViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // Lookups run left to right. If one throws, the earlier lookups have already run and no
        // view model is created.
        return new InsertAddressViewModel((RecipeUpdate) viewModel.b(Reflection.a(RecipeUpdate.class), null, null), (UpdateProfile) viewModel.b(Reflection.a(UpdateProfile.class), null, null), (CancelOrder) viewModel.b(Reflection.a(CancelOrder.class), null, null), (Repository) viewModel.b(Reflection.a(Repository.class), null, null));
    }
}
