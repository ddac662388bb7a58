/*
 * Creates a RecipeDetailViewModel from three use cases (ClearById, RatingUpdate and LoadAt) plus
 * the Repository itself, each resolved from the Koin Scope passed as the first argument.
 */
package app.di;

import app.pipeline.Repository;
import app.recipe.detail.RecipeDetailViewModel;
import app.usecase.ClearById;
import app.usecase.LoadAt;
import app.usecase.RatingUpdate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionRecipeDetailProvider extends Lambda implements Function2 {
    /**
     * Shared stateless instance.
     */
    public static final ViewModelDefinitionRecipeDetailProvider INSTANCE = new ViewModelDefinitionRecipeDetailProvider();
    public ViewModelDefinitionRecipeDetailProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    /**
     * Casts and null-checks the arguments, then resolves four dependencies and builds the view
     * model.
     */
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order (ClearById, RatingUpdate, LoadAt, then
        // Repository), and if one fails it throws and the later ones are never requested.
        return new RecipeDetailViewModel((ClearById) viewModel.get(Reflection.getOrCreateKotlinClass(ClearById.class), null, null), (RatingUpdate) viewModel.get(Reflection.getOrCreateKotlinClass(RatingUpdate.class), null, null), (LoadAt) viewModel.get(Reflection.getOrCreateKotlinClass(LoadAt.class), null, null), (Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
