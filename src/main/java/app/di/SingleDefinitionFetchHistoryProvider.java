package app.di;

import app.pipeline.Repository;
import app.usecase.FetchHistory;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionFetchHistoryProvider extends k_2 implements p_2 {
    public static final SingleDefinitionFetchHistoryProvider INSTANCE = new SingleDefinitionFetchHistoryProvider();
    public SingleDefinitionFetchHistoryProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Every call returns a new FetchHistory. Whatever the lookup yields is passed in, and it
        // is cast to Repository first.
        return new FetchHistory((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
