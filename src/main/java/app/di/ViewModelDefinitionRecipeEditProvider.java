package app.di;

import app.recipe.edit.RecipeEditViewModel;
import app.usecase.LoadAt;
import app.usecase.OrderById;
import app.usecase.OrderLookupUseCase;
import app.usecase.RecipeDraft;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionRecipeEditProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionRecipeEditProvider INSTANCE = new ViewModelDefinitionRecipeEditProvider();
    public ViewModelDefinitionRecipeEditProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // Lookups run left to right: OrderById, LoadAt, RecipeDraft, OrderLookupUseCase. Any
        // reordering must follow the RecipeEditViewModel constructor, since each cast fixes that
        // argument's type.
        return new RecipeEditViewModel((OrderById) viewModel.b(q_2.a(OrderById.class), null, null), (LoadAt) viewModel.b(q_2.a(LoadAt.class), null, null), (RecipeDraft) viewModel.b(q_2.a(RecipeDraft.class), null, null), (OrderLookupUseCase) viewModel.b(q_2.a(OrderLookupUseCase.class), null, null));
    }
}
