package app.di;

import app.pipeline.Repository;
import app.usecase.GetOrder;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionGetOrderProvider extends k_2 implements p_2 {
    public static final SingleDefinitionGetOrderProvider INSTANCE = new SingleDefinitionGetOrderProvider();
    public SingleDefinitionGetOrderProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Each call returns a new GetOrder. The Repository lookup result is cast first, so a wrong
        // type throws here.
        return new GetOrder((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
