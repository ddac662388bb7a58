package app.di;

import app.pipeline.Repository;
import app.usecase.GetAddress;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionGetAddressProvider extends k_2 implements p_2 {
    public static final SingleDefinitionGetAddressProvider INSTANCE = new SingleDefinitionGetAddressProvider();
    public SingleDefinitionGetAddressProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Only the Repository is needed. Its lookup result is cast before GetAddress is built, so
        // a wrong type fails here.
        return new GetAddress((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
