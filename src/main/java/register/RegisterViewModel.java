package register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.result.BaseResponse;
import app.ui.BaseViewModel;
import app.usecase.RequestOtp;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel holding the registration use case and exposing
 * observable UI state (loading and result) to the RegisterFragment.
 */
public final class RegisterViewModel extends BaseViewModel {

    /** UseCase used to validate the registration. */
    public final RequestOtp registerValidationUseCase;

    /** Mutable LiveData representing the registration loading state. */
    public final MutableLiveData<Boolean> mutableLoading;

    /** Exposed loading LiveData for observers. */
    public final LiveData<Boolean> loading;

    /** Mutable LiveData containing registration response. */
    public final MutableLiveData<BaseResponse> mutableResult;

    /** Exposed result LiveData for observers. */
    public final LiveData<BaseResponse> result;

    /**
     * Both LiveData start without a value, so observers receive nothing until the first post. The
     * fragment sets its own idle state for that reason.
     */
    public RegisterViewModel(RequestOtp registerValidationUseCase) {
        super();
        Intrinsics.checkNotNullParameter(registerValidationUseCase,
                "registerValidationUseCase");

        this.registerValidationUseCase = registerValidationUseCase;

        // Initialize loading LiveData
        this.mutableLoading = new MutableLiveData<>();
        // loading and result are the same objects as their mutable fields, exposed only as
        // LiveData to observers.
        this.loading = this.mutableLoading;

        // Initialize result LiveData
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
    }
}
