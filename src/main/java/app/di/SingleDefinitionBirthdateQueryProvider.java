package app.di;

import app.pipeline.Repository;
import app.usecase.BirthdateQuery;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionBirthdateQueryProvider extends k_2 implements p_2 {
    public static final SingleDefinitionBirthdateQueryProvider INSTANCE = new SingleDefinitionBirthdateQueryProvider();
    public SingleDefinitionBirthdateQueryProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // The lookup is keyed on the Repository interface class, and the result is cast to
        // Repository before BirthdateQuery is built.
        return new BirthdateQuery((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
