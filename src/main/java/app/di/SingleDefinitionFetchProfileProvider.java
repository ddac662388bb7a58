package app.di;

import app.pipeline.Repository;
import app.usecase.FetchProfile;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionFetchProfileProvider extends k_2 implements p_2 {
    public static final SingleDefinitionFetchProfileProvider INSTANCE = new SingleDefinitionFetchProfileProvider();
    public SingleDefinitionFetchProfileProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // FetchProfile receives the Repository found under the interface class. Changing the key
        // to an implementation class requests a different binding.
        return new FetchProfile((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
