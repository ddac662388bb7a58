/*
 * Backs the region screen with three streams, loading, result and submitting, each exposed as a
 * read-only LiveData that is the same object as its mutable holder. The constructor stores the
 * update use case and the repository. It then launches a coroutine in viewModelScope that runs
 * GetIntroCoroutine.getIntroCoroutine, so that work starts as soon as the view model is created
 * and is tied to the view model's scope.
 */
package app.region;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import app.pipeline.Repository;
import app.ui.BaseViewModel;
import app.usecase.UpdateOrderStatus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.quatetra.app.domain.entities.StatusEntity;
import kotlin.jvm.internal.Intrinsics;

public final class RegionViewModel extends BaseViewModel {
  public final UpdateOrderStatus updateUseCase;
  public final Repository repository;
  public final MutableLiveData<Boolean> mutableLoading;
  public final LiveData<Boolean> loading;
  public final MutableLiveData<StatusEntity> mutableResult;
  public final LiveData<StatusEntity> result;
  public final MutableLiveData<Boolean> mutableSubmitting;
  public final LiveData<Boolean> submitting;

  public RegionViewModel(final UpdateOrderStatus regionUpdateUseCase, final Repository repository) {
    super();
    Intrinsics.checkNotNullParameter(regionUpdateUseCase, "regionUpdateUseCase");
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.updateUseCase = regionUpdateUseCase;
    this.repository = repository;
    this.mutableLoading = new MutableLiveData<Boolean>();
    this.loading = (LiveData<Boolean>)this.mutableLoading;
    this.mutableResult = new MutableLiveData<StatusEntity>();
    this.result = (LiveData<StatusEntity>)this.mutableResult;
    this.mutableSubmitting = new MutableLiveData<Boolean>();
    this.submitting = (LiveData<Boolean>)this.mutableSubmitting;
    // The launch comes last so that every field is assigned before getIntroCoroutine receives this
    // view model; DEFAULT start schedules the coroutine right away rather than waiting for an
    // explicit start.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT
        , (scope, cont) -> GetIntroCoroutine.getIntroCoroutine(this, cont));
  }
}
