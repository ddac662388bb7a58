package app.di;

import app.pipeline.Repository;
import app.usecase.PayInvoice;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionPayInvoiceProvider extends k_2 implements p_2 {
    public static final SingleDefinitionPayInvoiceProvider INSTANCE = new SingleDefinitionPayInvoiceProvider();
    public SingleDefinitionPayInvoiceProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // PayInvoice is built around the Repository found under its interface class. Lookup
        // failures propagate out of e.
        return new PayInvoice((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
