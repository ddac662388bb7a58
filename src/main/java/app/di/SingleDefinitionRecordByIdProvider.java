package app.di;

import app.pipeline.Repository;
import app.usecase.RecordById;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionRecordByIdProvider extends k_2 implements p_2 {
    public static final SingleDefinitionRecordByIdProvider INSTANCE = new SingleDefinitionRecordByIdProvider();
    public SingleDefinitionRecordByIdProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // RecordById gets the looked-up Repository. A result that is not a Repository throws
        // ClassCastException at this cast.
        return new RecordById((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
