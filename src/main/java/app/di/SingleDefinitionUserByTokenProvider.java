package app.di;

import app.pipeline.Repository;
import app.usecase.UserByToken;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionUserByTokenProvider extends k_2 implements p_2 {
    public static final SingleDefinitionUserByTokenProvider INSTANCE = new SingleDefinitionUserByTokenProvider();
    public SingleDefinitionUserByTokenProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Whatever the Repository lookup returns is cast and handed to a new UserByToken. A failed
        // cast stops construction.
        return new UserByToken((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
