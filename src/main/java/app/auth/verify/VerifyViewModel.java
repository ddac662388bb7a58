/*
 * Holds the phone-login and registration use cases for the verify screen, plus two LiveData
 * streams: a Boolean login state and a GenericResponse auth result. Both streams start with no
 * value.
 */
package app.auth.verify;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.result.GenericResponse;

import app.ui.BaseViewModel;

import app.usecase.PhoneLogin;
import app.usecase.RegisterUser;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyViewModel extends BaseViewModel {
    public final PhoneLogin loginUseCase;

    public final RegisterUser registerUseCase;

    public final MutableLiveData<Boolean> loginState;

    public final LiveData<Boolean> loginStateView;

    public final MutableLiveData<GenericResponse> mutableAuthResult;

    public final LiveData<GenericResponse> authResult;

    public VerifyViewModel(PhoneLogin loginUseCase, RegisterUser registerUseCase) {
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        Intrinsics.checkNotNullParameter(registerUseCase, "registerUseCase");
        this.loginUseCase = loginUseCase;
        this.registerUseCase = registerUseCase;
        this.loginState = new MutableLiveData<>();
        // The exposed LiveData is the same object as the mutable one, so observers see every value
        // set on loginState, while code holding only this reference cannot set values.
        this.loginStateView = this.loginState;
        this.mutableAuthResult = new MutableLiveData<>();
        this.authResult = this.mutableAuthResult;
    }
}
