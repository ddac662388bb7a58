package app.recipe.edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import com.quatetra.app.domain.entities.RecipeEditEntity;
import app.domain.result.BaseResponse;

import app.usecase.OrderById;
import app.usecase.LoadAt;
import app.usecase.RecipeDraft;
import app.usecase.OrderLookupUseCase;

import app.ui.BaseViewModel;

/**
 * State for the recipe edit screen. Each LiveData field is the same object as its mutable twin,
 * typed read-only so observers cannot set values through it.
 */
public final class RecipeEditViewModel extends BaseViewModel {
    public final OrderById recipeEditUseCase;

    public final LoadAt recipeDeleteUseCase;

    public final RecipeDraft recipeUpdateUseCase;

    public final OrderLookupUseCase recipeUploadUseCase;

    public final q_2<RecipeEditEntity> mutableRecipe = new q_2<RecipeEditEntity>();

    public final LiveData<RecipeEditEntity> recipe = mutableRecipe;

    public final q_2<Boolean> mutableLoading = new q_2<Boolean>();

    public final LiveData<Boolean> loading = mutableLoading;

    public final q_2<Boolean> mutableSaving = new q_2<Boolean>();

    public final LiveData<Boolean> saving = mutableSaving;

    public final q_2<String> mutableImageUrl = new q_2<String>();

    public final LiveData<String> imageUrl = mutableImageUrl;

    public final q_2<Boolean> mutableUploading = new q_2<Boolean>();

    public final LiveData<Boolean> uploading = mutableUploading;

    public final q_2<BaseResponse> mutableDeleteResult = new q_2<BaseResponse>();

    public final LiveData<BaseResponse> deleteResult = mutableDeleteResult;

    public final q_2<BaseResponse> mutableUpdateResult = new q_2<BaseResponse>();

    public final LiveData<BaseResponse> updateResult = mutableUpdateResult;

    public final q_2<Boolean> mutableCompleted = new q_2<Boolean>();

    public final LiveData<Boolean> completed = mutableCompleted;

    /**
     * The four use cases are stored in final fields, so the view model keeps them for its whole
     * life.
     */
    public RecipeEditViewModel(final OrderById recipeEditUseCase, final LoadAt recipeDeleteUseCase, final RecipeDraft recipeUpdateUseCase, final OrderLookupUseCase recipeUploadUseCase) {
        ge.j_2.e(recipeEditUseCase, "recipeEditUseCase");
        ge.j_2.e(recipeDeleteUseCase, "recipeDeleteUseCase");
        ge.j_2.e(recipeUpdateUseCase, "recipeUpdateUseCase");
        ge.j_2.e(recipeUploadUseCase, "recipeUploadUseCase");
        this.recipeEditUseCase = recipeEditUseCase;
        this.recipeDeleteUseCase = recipeDeleteUseCase;
        this.recipeUpdateUseCase = recipeUpdateUseCase;
        this.recipeUploadUseCase = recipeUploadUseCase;
    }
}
