/*
 * Backs the recipe edit screen with four injected use cases and a set of paired fields. In each
 * pair, the MutableLiveData is the writable side and its LiveData twin is the same object, typed
 * read-only for observers. Only upload is started here, by launching a RecipeUploadCoroutine in
 * viewModelScope; deletion is started from outside through RecipeDeleteCoroutineKt.recipeDelete,
 * as SaveClickHandler does.
 */
package app.recipe.edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.domain.result.RecipeSummaryResponse;
import app.domain.result.BaseResponse;

import app.usecase.OrderById;
import app.usecase.LoadAt;
import app.usecase.RecipeDraft;
import app.usecase.OrderLookupUseCase;

import app.ui.BaseViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MultipartBody;

public final class RecipeEditViewModel extends BaseViewModel {
    public final OrderById recipeEditUseCase;

    public final LoadAt recipeDeleteUseCase;

    public final RecipeDraft recipeUpdateUseCase;

    public final OrderLookupUseCase recipeUploadUseCase;

    /**
     * Each pair shares one object, so a value set on the mutable field is exactly what observers
     * of the public alias receive.
     */
    public final MutableLiveData<RecipeSummaryResponse> mutableRecipe = new MutableLiveData<RecipeSummaryResponse>();

    public final LiveData<RecipeSummaryResponse> recipe = mutableRecipe;

    /**
     * loading, progress, saving and uploading are separate Boolean flags, so each indicator on the
     * screen can be toggled on its own.
     */
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<Boolean>();

    public final LiveData<Boolean> loading = mutableLoading;

    public final MutableLiveData<Boolean> mutableProgress = new MutableLiveData<Boolean>();

    public final LiveData<Boolean> progress = mutableProgress;

    public final MutableLiveData<Boolean> mutableSaving = new MutableLiveData<Boolean>();

    public final LiveData<Boolean> saving = mutableSaving;

    public final MutableLiveData<String> mutableImageUrl = new MutableLiveData<String>();

    public final LiveData<String> imageUrl = mutableImageUrl;

    public final MutableLiveData<Boolean> mutableUploading = new MutableLiveData<Boolean>();

    public final LiveData<Boolean> uploading = mutableUploading;

    /**
     * Delete and update results are kept in separate BaseResponse streams, so an observer can tell
     * which request a response answers.
     */
    public final MutableLiveData<BaseResponse> mutableDeleteResult = new MutableLiveData<BaseResponse>();

    public final LiveData<BaseResponse> deleteResult = mutableDeleteResult;

    public final MutableLiveData<BaseResponse> mutableUpdateResult = new MutableLiveData<BaseResponse>();

    public final LiveData<BaseResponse> updateResult = mutableUpdateResult;

    public final MutableLiveData<Boolean> mutableCompleted = new MutableLiveData<Boolean>();

    public final LiveData<Boolean> completed = mutableCompleted;

    /**
     * All four use cases are required; a null argument throws before any field is assigned.
     */
    public RecipeEditViewModel(final OrderById recipeEditUseCase, final LoadAt recipeDeleteUseCase, final RecipeDraft recipeUpdateUseCase, final OrderLookupUseCase recipeUploadUseCase) {
        Intrinsics.checkNotNullParameter(recipeEditUseCase, "recipeEditUseCase");
        Intrinsics.checkNotNullParameter(recipeDeleteUseCase, "recipeDeleteUseCase");
        Intrinsics.checkNotNullParameter(recipeUpdateUseCase, "recipeUpdateUseCase");
        Intrinsics.checkNotNullParameter(recipeUploadUseCase, "recipeUploadUseCase");
        this.recipeEditUseCase = recipeEditUseCase;
        this.recipeDeleteUseCase = recipeDeleteUseCase;
        this.recipeUpdateUseCase = recipeUpdateUseCase;
        this.recipeUploadUseCase = recipeUploadUseCase;
    }

    /** Uploads the cover image; its URL lands in imageUrl. */
    public final void upload(MultipartBody.Part image) {
        // Each call launches its own coroutine with the given image part, and that coroutine is
        // cancelled together with viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RecipeUploadCoroutine(this, image).invoke(c));
    }
}
