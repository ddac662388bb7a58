package app.di;

import app.notification.NotificationInfoViewModel;
import app.usecase.LoadSessionUser;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionNotificationInfoProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionNotificationInfoProvider INSTANCE = new ViewModelDefinitionNotificationInfoProvider();
    public ViewModelDefinitionNotificationInfoProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // Only LoadSessionUser is looked up. A result of another type throws ClassCastException
        // here, before NotificationInfoViewModel is built.
        return new NotificationInfoViewModel((LoadSessionUser) viewModel.b(q_2.a(LoadSessionUser.class), null, null));
    }
}
