/*
 * Builds InsertAddressViewModel for Koin from four objects resolved out of the calling scope:
 * RecipeUpdate, UpdateProfile, CancelOrder and Repository, in constructor order.
 */
package app.di;

import address.InsertAddressViewModel;
import app.pipeline.Repository;
import app.usecase.CancelOrder;
import app.usecase.RecipeUpdate;
import app.usecase.UpdateProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithFourDependencies extends Lambda<InsertAddressViewModel> implements Function2<Scope, DefinitionParameters, InsertAddressViewModel> {
    public static final ViewModelWithFourDependencies INSTANCE = new ViewModelWithFourDependencies();

    public ViewModelWithFourDependencies() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    public final InsertAddressViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // Both arguments are null-checked before any of the four lookups.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right as Java evaluates arguments; the first missing or mistyped
        // definition throws and the remaining ones are not resolved. Each uses no qualifier and no
        // parameters.
        return new InsertAddressViewModel((RecipeUpdate) viewModel.get(Reflection.getOrCreateKotlinClass(RecipeUpdate.class), null, null), (UpdateProfile) viewModel.get(Reflection.getOrCreateKotlinClass(UpdateProfile.class), null, null), (CancelOrder) viewModel.get(Reflection.getOrCreateKotlinClass(CancelOrder.class), null, null), (Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
