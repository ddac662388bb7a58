/*
 * Holds state for a withdrawal request: the CreateTransfer use case, a loading flag and the
 * result. Each public LiveData is the same object as its MutableLiveData partner, but its
 * read-only type means code holding it cannot post values through that reference. The constructor
 * rejects a null use case.
 */
package app.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.domain.result.BaseResponse;
import app.ui.BaseViewModel;
import app.usecase.CreateTransfer;

public final class WithdrawViewModel extends BaseViewModel {
    public final CreateTransfer withdrawUseCase;

    public final MutableLiveData<Boolean> _loading;
    public final LiveData<Boolean> loading;

    public final MutableLiveData<BaseResponse> _withdrawState;
    public final LiveData<BaseResponse> withdrawState;

    public WithdrawViewModel(CreateTransfer useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "withdrawUseCase");
        this.withdrawUseCase = useCase;

        // Livedata untuk loading
        this._loading = new MutableLiveData<Boolean>();
        this.loading = _loading;

        // Livedata untuk hasil withdraw
        this._withdrawState = new MutableLiveData<BaseResponse>();
        this.withdrawState = _withdrawState;
    }
}
