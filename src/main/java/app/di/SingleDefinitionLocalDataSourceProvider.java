package app.di;

import app.data.local.LocalDataSourceImpl;
import com.quatetra.app.data.database.AppDatabase;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionLocalDataSourceProvider extends k_2 implements p_2 {
    public static final SingleDefinitionLocalDataSourceProvider INSTANCE = new SingleDefinitionLocalDataSourceProvider();
    public SingleDefinitionLocalDataSourceProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Takes the AppDatabase itself, not one of its DAOs. The lookup key is AppDatabase.class,
        // and the result is cast back to AppDatabase.
        return new LocalDataSourceImpl((AppDatabase) single.b(q_2.a(AppDatabase.class), null, null));
    }
}
