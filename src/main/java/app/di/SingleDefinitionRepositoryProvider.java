package app.di;

import app.data.local.LocalDataSource;
import app.data.remote.RemoteApi;
import app.pipeline.RepositoryImpl;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionRepositoryProvider extends k_2 implements p_2 {
    public static final SingleDefinitionRepositoryProvider INSTANCE = new SingleDefinitionRepositoryProvider();
    public SingleDefinitionRepositoryProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // RemoteApi is looked up before LocalDataSource because Java evaluates arguments left to
        // right. If the first lookup throws, the second never runs and nothing is built.
        return new RepositoryImpl((RemoteApi) single.b(q_2.a(RemoteApi.class), null, null), (LocalDataSource) single.b(q_2.a(LocalDataSource.class), null, null));
    }
}
