package app.recipe.insert;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import app.ui.BaseViewModel;

import app.usecase.OrderLookupUseCase;
import app.usecase.RecipeDraft;
import app.usecase.RecipeSave;

public final class RecipeFormViewModel extends BaseViewModel {

  public final OrderLookupUseCase uploadUseCase;
  public final RecipeSave insertUseCase;
  public final RecipeDraft updateUseCase;

  /**
   * Each LiveData below is the same object as the mutable field before it, typed as LiveData for
   * observers; values set on the field reach them directly.
   */
  public final q_2<String>  mutableMessage = new q_2<>();
  public final LiveData<String>  message   = mutableMessage;
  public final q_2<Boolean> mutableLoading = new q_2<>();
  public final LiveData<Boolean> loading = mutableLoading;
  public final q_2<Boolean> mutableUploading = new q_2<>();
  public final LiveData<Boolean> uploading = mutableUploading;
  public final q_2<Boolean> mutableSuccess = new q_2<>();
  public final LiveData<Boolean> success = mutableSuccess;

  /**
   * All three use cases are kept as given; nothing is constructed here.
   */
  public RecipeFormViewModel(
    final OrderLookupUseCase recipeUploadUseCase,
    final RecipeSave recipeInsertUseCase,
    final RecipeDraft recipeUpdateUseCase
  ) {
    super();
    ge.j_2.e(recipeUploadUseCase, "recipeUploadUseCase");
    ge.j_2.e(recipeInsertUseCase, "recipeInsertUseCase");
    ge.j_2.e(recipeUpdateUseCase, "recipeUpdateUseCase");
    uploadUseCase = recipeUploadUseCase;
    insertUseCase = recipeInsertUseCase;
    updateUseCase = recipeUpdateUseCase;
  }
}
