package app.roles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import java.util.List;

import app.domain.result.BaseResponse;

import app.ui.BaseViewModel;
import app.ui.ListItem;

import app.usecase.ChangePassword;
import app.usecase.GetBanners;

/**
 * Each q_2 is also published as LiveData through a second field that holds the same object, so
 * observers see every value set on it.
 */
public final class RoleViewModel extends BaseViewModel {

    public final GetBanners roleUseCase;
    public final ChangePassword roleUpdateUseCase;
    public final q_2<Boolean> progressMutable;
    public final LiveData<Boolean> progress;
    public final q_2<List<ListItem>> rolesMutable;
    public final LiveData<List<ListItem>> roles;
    public final q_2<BaseResponse> submitResultMutable;
    public final LiveData<BaseResponse> submitResult;
    public final q_2<Boolean> successMutable;
    public final LiveData<Boolean> success;

    public RoleViewModel(GetBanners roleUseCase, ChangePassword roleUpdateUseCase) {
        super();

        this.roleUseCase = roleUseCase;
        this.roleUpdateUseCase = roleUpdateUseCase;

        q_2<Boolean> progMut = new q_2<>();
        this.progressMutable = progMut;

        LiveData<Boolean> progLive = progMut;
        this.progress = progLive;

        q_2<List<ListItem>> listMut = new q_2<>();
        this.rolesMutable = listMut;

        LiveData<List<ListItem>> listLive = listMut;
        this.roles = listLive;

        q_2<BaseResponse> resultMut = new q_2<>();
        this.submitResultMutable = resultMut;

        LiveData<BaseResponse> resultLive = resultMut;
        this.submitResult = resultLive;

        q_2<Boolean> boolMut = new q_2<>();
        this.successMutable = boolMut;

        LiveData<Boolean> boolLive = boolMut;
        this.success = boolLive;

        // The fetch coroutine is started with this, so every field above must already be assigned
        // at this point.
        j5.j_2.f(e7.t0_2.k(this), null, 0, new RoleFetchCoroutine(this, null), 3, null);
    }
}
