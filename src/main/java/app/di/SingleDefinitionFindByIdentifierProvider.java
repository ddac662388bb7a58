package app.di;

import app.pipeline.Repository;
import app.usecase.FindByIdentifier;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionFindByIdentifierProvider extends k_2 implements p_2 {
    public static final SingleDefinitionFindByIdentifierProvider INSTANCE = new SingleDefinitionFindByIdentifierProvider();
    public SingleDefinitionFindByIdentifierProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // The key is Repository.class, the interface. FindByIdentifier is built anew on every call
        // to e, never reused from here.
        return new FindByIdentifier((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
