package app.di;

import app.pipeline.Repository;
import app.usecase.FetchStats;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionFetchStatsProvider extends k_2 implements p_2 {
    public static final SingleDefinitionFetchStatsProvider INSTANCE = new SingleDefinitionFetchStatsProvider();
    public SingleDefinitionFetchStatsProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        // Both casts run before the checks below. A null passes a cast, but an argument of another
        // type throws ClassCastException here.
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new FetchStats((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
