/*
 * View model behind the recipe form. It holds the upload, insert and update use cases and four
 * LiveData streams: message, loading, uploading and success. Each stream is a mutable instance
 * plus a read-only field that points at the same object, so observers of the read-only field see
 * every value set through the mutable one. Uploading runs as a coroutine in the view model's
 * scope, which is cancelled when the view model is cleared.
 */
package app.recipe.insert;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.BaseViewModel;

import app.usecase.OrderLookupUseCase;
import app.usecase.RecipeDraft;
import app.usecase.RecipeSave;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MultipartBody;

public final class RecipeFormViewModel extends BaseViewModel {

  public final OrderLookupUseCase uploadUseCase;
  public final RecipeSave insertUseCase;
  public final RecipeDraft updateUseCase;

  /**
   * Writers set values here; readers should observe message, which is the same object typed as
   * read-only LiveData.
   */
  public final MutableLiveData<String>  mutableMessage = new MutableLiveData<>();
  public final LiveData<String>  message   = mutableMessage;
  public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
  public final LiveData<Boolean> loading = mutableLoading;
  public final MutableLiveData<Boolean> mutableUploading = new MutableLiveData<>();
  public final LiveData<Boolean> uploading = mutableUploading;
  public final MutableLiveData<Boolean> mutableSuccess = new MutableLiveData<>();
  public final LiveData<Boolean> success = mutableSuccess;

  public RecipeFormViewModel(
    final OrderLookupUseCase recipeUploadUseCase,
    final RecipeSave recipeInsertUseCase,
    final RecipeDraft recipeUpdateUseCase
  ) {
    super();
    // Each dependency is checked, so a null one fails at construction with a named-parameter
    // exception.
    Intrinsics.checkNotNullParameter(recipeUploadUseCase, "recipeUploadUseCase");
    Intrinsics.checkNotNullParameter(recipeInsertUseCase, "recipeInsertUseCase");
    Intrinsics.checkNotNullParameter(recipeUpdateUseCase, "recipeUpdateUseCase");
    uploadUseCase = recipeUploadUseCase;
    insertUseCase = recipeInsertUseCase;
    updateUseCase = recipeUpdateUseCase;
  }

  /** Uploads the cover image; its stored name lands in message. */
  public final void upload(MultipartBody.Part image) {
    // The default start schedules the action at once. Its suspend invoke receives the coroutine
    // continuation c, and the scope argument is not used.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RecipeUploadAction(this, image).invoke(c));
  }
}
