package app.di;

import app.pipeline.Repository;
import app.usecase.RemoveItem;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionRemoveItemProvider extends k_2 implements p_2 {
    public static final SingleDefinitionRemoveItemProvider INSTANCE = new SingleDefinitionRemoveItemProvider();
    public SingleDefinitionRemoveItemProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // If the Repository lookup throws or the cast fails, no RemoveItem is built, and the error
        // leaves e.
        return new RemoveItem((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
