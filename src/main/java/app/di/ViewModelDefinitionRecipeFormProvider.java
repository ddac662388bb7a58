/*
 * Creates a RecipeFormViewModel from the OrderLookupUseCase, RecipeSave and RecipeDraft use cases
 * that the Koin Scope argument resolves.
 */
package app.di;

import app.recipe.insert.RecipeFormViewModel;
import app.usecase.OrderLookupUseCase;
import app.usecase.RecipeDraft;
import app.usecase.RecipeSave;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionRecipeFormProvider extends Lambda implements Function2 {
    public static final ViewModelDefinitionRecipeFormProvider INSTANCE = new ViewModelDefinitionRecipeFormProvider();
    /**
     * Arity 2 for the Lambda base class, one per invoke argument.
     */
    public ViewModelDefinitionRecipeFormProvider() { super(2); }

    /**
     * Hands both arguments to e unchanged.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is requested by Kotlin class without a qualifier or parameters, in the
        // order OrderLookupUseCase, RecipeSave, RecipeDraft, and any failed lookup stops
        // construction, while each successful call returns a new view model.
        return new RecipeFormViewModel((OrderLookupUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(OrderLookupUseCase.class), null, null), (RecipeSave) viewModel.get(Reflection.getOrCreateKotlinClass(RecipeSave.class), null, null), (RecipeDraft) viewModel.get(Reflection.getOrCreateKotlinClass(RecipeDraft.class), null, null));
    }
}
