package app.di;

import app.mvvm.login.LoginViewModel;
import app.usecase.PhoneCheck;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionLoginProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionLoginProvider INSTANCE = new ViewModelDefinitionLoginProvider();
    public ViewModelDefinitionLoginProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // LoginViewModel gets a single dependency, PhoneCheck, looked up by its class. A wrongly
        // typed result fails at this cast.
        return new LoginViewModel((PhoneCheck) viewModel.b(q_2.a(PhoneCheck.class), null, null));
    }
}
