package app.di;

import app.pipeline.Repository;
import app.usecase.SearchText;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionSearchTextProvider extends k_2 implements p_2 {
    public static final SingleDefinitionSearchTextProvider INSTANCE = new SingleDefinitionSearchTextProvider();
    public SingleDefinitionSearchTextProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Each call to e builds a new SearchText. The Repository is looked up by its interface
        // class, not by any implementation.
        return new SearchText((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
