package app.di;

import app.pipeline.Repository;
import app.usecase.SetItemQuantity;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionSetItemQuantityProvider extends k_2 implements p_2 {
    /**
     * INSTANCE is one shared object. The constructor is public, though, so other instances can
     * still be made, each building a new SetItemQuantity.
     */
    public static final SingleDefinitionSetItemQuantityProvider INSTANCE = new SingleDefinitionSetItemQuantityProvider();
    public SingleDefinitionSetItemQuantityProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new SetItemQuantity((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
