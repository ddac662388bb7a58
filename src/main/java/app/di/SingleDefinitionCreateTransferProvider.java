package app.di;

import app.pipeline.Repository;
import app.usecase.CreateTransfer;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionCreateTransferProvider extends k_2 implements p_2 {
    public static final SingleDefinitionCreateTransferProvider INSTANCE = new SingleDefinitionCreateTransferProvider();
    public SingleDefinitionCreateTransferProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Each call makes a new CreateTransfer. If the Repository lookup throws, the error leaves
        // e and no instance is built.
        return new CreateTransfer((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
