package app.di;

import app.pipeline.Repository;
import app.recipe.detail.RecipeDetailViewModel;
import app.usecase.ClearById;
import app.usecase.LoadAt;
import app.usecase.RatingUpdate;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionRecipeDetailProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionRecipeDetailProvider INSTANCE = new ViewModelDefinitionRecipeDetailProvider();
    public ViewModelDefinitionRecipeDetailProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // Four lookups run left to right, in constructor order: ClearById, RatingUpdate, LoadAt,
        // Repository. A result of the wrong type throws ClassCastException, and no view model is
        // built.
        return new RecipeDetailViewModel((ClearById) viewModel.b(q_2.a(ClearById.class), null, null), (RatingUpdate) viewModel.b(q_2.a(RatingUpdate.class), null, null), (LoadAt) viewModel.b(q_2.a(LoadAt.class), null, null), (Repository) viewModel.b(q_2.a(Repository.class), null, null));
    }
}
