/*
 * Holds the role screen's state and starts loading it. Each of the four streams is a
 * MutableLiveData the model writes to. Each is also exposed through a LiveData field that refers
 * to the same object, so RoleFragment observes it without being able to set values. Construction
 * ends by launching RoleFetchCoroutine.getUserRoles in the view-model scope.
 */
package app.roles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.quatetra.app.domain.entities.StatusEntity;

import app.ui.BaseViewModel;
import app.ui.ListItem;

import app.usecase.ChangePassword;
import app.usecase.GetBanners;

public final class RoleViewModel extends BaseViewModel {

    public final GetBanners roleUseCase;
    public final ChangePassword roleUpdateUseCase;
    public final MutableLiveData<Boolean> progressMutable;
    public final LiveData<Boolean> progress;
    public final MutableLiveData<List<ListItem>> rolesMutable;
    public final LiveData<List<ListItem>> roles;
    public final MutableLiveData<StatusEntity> submitResultMutable;
    public final LiveData<StatusEntity> submitResult;
    public final MutableLiveData<Boolean> successMutable;
    public final LiveData<Boolean> success;

    public RoleViewModel(GetBanners roleUseCase, ChangePassword roleUpdateUseCase) {
        super();

        this.roleUseCase = roleUseCase;
        this.roleUpdateUseCase = roleUpdateUseCase;

        // No initial value is set, so observers receive nothing on a stream until the model first
        // posts to it.
        MutableLiveData<Boolean> progMut = new MutableLiveData<>();
        this.progressMutable = progMut;

        LiveData<Boolean> progLive = progMut;
        this.progress = progLive;

        MutableLiveData<List<ListItem>> listMut = new MutableLiveData<>();
        this.rolesMutable = listMut;

        LiveData<List<ListItem>> listLive = listMut;
        this.roles = listLive;

        MutableLiveData<StatusEntity> resultMut = new MutableLiveData<>();
        this.submitResultMutable = resultMut;

        LiveData<StatusEntity> resultLive = resultMut;
        this.submitResult = resultLive;

        MutableLiveData<Boolean> boolMut = new MutableLiveData<>();
        this.successMutable = boolMut;

        LiveData<Boolean> boolLive = boolMut;
        this.success = boolLive;

        // Launched last, after every field is assigned, because the coroutine is handed this.
        // viewModelScope cancels it when the model is cleared, and it runs once per model
        // instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RoleFetchCoroutine.getUserRoles(this, cont));
    }
}
