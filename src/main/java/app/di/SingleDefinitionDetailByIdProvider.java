package app.di;

import app.pipeline.Repository;
import app.usecase.DetailById;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionDetailByIdProvider extends k_2 implements p_2 {
    public static final SingleDefinitionDetailByIdProvider INSTANCE = new SingleDefinitionDetailByIdProvider();
    public SingleDefinitionDetailByIdProvider() { super(2); }

    /**
     * Casts to the two argument types come first. A null passes them, but any other wrong type
     * stops e immediately.
     */
    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new DetailById((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
