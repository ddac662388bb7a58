package app.auth.verify;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import app.domain.result.GenericResponse;

import app.ui.BaseViewModel;

import app.usecase.PhoneLogin;
import app.usecase.RegisterUser;

import app.core.j_2;

/**
 * Holds the login and registration state for the verification screen.
 */
public final class VerifyViewModel extends BaseViewModel {
    public final PhoneLogin loginUseCase;

    public final RegisterUser registerUseCase;

    public final q_2<Boolean> loginState;

    public final LiveData<Boolean> loginStateView;

    public final q_2<GenericResponse> registerState;

    public final LiveData<GenericResponse> registerStateView;

    public VerifyViewModel(PhoneLogin loginUseCase, RegisterUser registerUseCase) {
        j_2.e(loginUseCase, "loginUseCase");
        j_2.e(registerUseCase, "registerUseCase");
        this.loginUseCase = loginUseCase;
        this.registerUseCase = registerUseCase;
        this.loginState = new q_2<>();
        // The same instance is exposed as LiveData, so observers of loginStateView see every value
        // set on loginState but cannot post values themselves.
        this.loginStateView = this.loginState;
        this.registerState = new q_2<>();
        this.registerStateView = this.registerState;
    }
}
