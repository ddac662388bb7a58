/*
 * Builds a RecipeEditViewModel from four use cases (OrderById, LoadAt, RecipeDraft and
 * OrderLookupUseCase), all resolved from the Koin Scope received as the first argument.
 */
package app.di;

import app.recipe.edit.RecipeEditViewModel;
import app.usecase.LoadAt;
import app.usecase.OrderById;
import app.usecase.OrderLookupUseCase;
import app.usecase.RecipeDraft;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionRecipeEditProvider extends Lambda implements Function2 {
    /**
     * One shared instance, since nothing is stored between calls.
     */
    public static final ViewModelDefinitionRecipeEditProvider INSTANCE = new ViewModelDefinitionRecipeEditProvider();
    public ViewModelDefinitionRecipeEditProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // A null receiver or null parameters throw here, before any of the four lookups.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order follows the RecipeEditViewModel constructor, and Java resolves them
        // left to right, so a failure on LoadAt means RecipeDraft and OrderLookupUseCase are never
        // looked up.
        return new RecipeEditViewModel((OrderById) viewModel.get(Reflection.getOrCreateKotlinClass(OrderById.class), null, null), (LoadAt) viewModel.get(Reflection.getOrCreateKotlinClass(LoadAt.class), null, null), (RecipeDraft) viewModel.get(Reflection.getOrCreateKotlinClass(RecipeDraft.class), null, null), (OrderLookupUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(OrderLookupUseCase.class), null, null));
    }
}
