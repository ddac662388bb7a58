package app.di;

import app.pipeline.Repository;
import app.splash.viewmodel.SplashViewModel;
import app.usecase.ListOrders;
import app.usecase.UserByToken;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionSplashProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionSplashProvider INSTANCE = new ViewModelDefinitionSplashProvider();
    public ViewModelDefinitionSplashProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // Three lookups run left to right: ListOrders, UserByToken, Repository, matching the
        // SplashViewModel constructor. A wrongly typed result throws ClassCastException before
        // construction.
        return new SplashViewModel((ListOrders) viewModel.b(q_2.a(ListOrders.class), null, null), (UserByToken) viewModel.b(q_2.a(UserByToken.class), null, null), (Repository) viewModel.b(q_2.a(Repository.class), null, null));
    }
}
