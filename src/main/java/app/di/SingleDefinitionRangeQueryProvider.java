package app.di;

import app.pipeline.Repository;
import app.usecase.RangeQuery;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionRangeQueryProvider extends k_2 implements p_2 {
    public static final SingleDefinitionRangeQueryProvider INSTANCE = new SingleDefinitionRangeQueryProvider();
    public SingleDefinitionRangeQueryProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // RangeQuery gets only the Repository. A changed lookup key would request a different
        // binding than the Repository interface class.
        return new RangeQuery((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
