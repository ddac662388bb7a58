package app.di;

import app.pipeline.Repository;
import app.profile.ProfileViewModel;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionProfileProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionProfileProvider INSTANCE = new ViewModelDefinitionProfileProvider();
    public ViewModelDefinitionProfileProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // This view model takes the Repository directly rather than a use case. The lookup is
        // keyed on the Repository interface class.
        return new ProfileViewModel((Repository) viewModel.b(q_2.a(Repository.class), null, null));
    }
}
