package app.di;

import app.pipeline.Repository;
import app.usecase.GetCartItems;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionGetCartItemsProvider extends k_2 implements p_2 {
    public static final SingleDefinitionGetCartItemsProvider INSTANCE = new SingleDefinitionGetCartItemsProvider();
    public SingleDefinitionGetCartItemsProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        // The checks run after the casts, so a wrongly typed argument fails above with
        // ClassCastException before reaching them.
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new GetCartItems((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
