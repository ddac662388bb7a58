package app.di;

import app.pipeline.Repository;
import app.usecase.DeleteAddress;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionDeleteAddressProvider extends k_2 implements p_2 {
    public static final SingleDefinitionDeleteAddressProvider INSTANCE = new SingleDefinitionDeleteAddressProvider();
    public SingleDefinitionDeleteAddressProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Repository.class is the lookup key, and the result must be a Repository, or this cast
        // throws before DeleteAddress exists.
        return new DeleteAddress((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
