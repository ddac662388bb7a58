package app.di;

import app.recipe.insert.RecipeFormViewModel;
import app.usecase.OrderLookupUseCase;
import app.usecase.RecipeDraft;
import app.usecase.RecipeSave;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionRecipeFormProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionRecipeFormProvider INSTANCE = new ViewModelDefinitionRecipeFormProvider();
    public ViewModelDefinitionRecipeFormProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // Three lookups run left to right, in constructor order: OrderLookupUseCase, RecipeSave,
        // RecipeDraft. If one throws, the later ones never run.
        return new RecipeFormViewModel((OrderLookupUseCase) viewModel.b(q_2.a(OrderLookupUseCase.class), null, null), (RecipeSave) viewModel.b(q_2.a(RecipeSave.class), null, null), (RecipeDraft) viewModel.b(q_2.a(RecipeDraft.class), null, null));
    }
}
