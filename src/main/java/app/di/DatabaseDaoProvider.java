package app.di;

import com.quatetra.app.data.database.AppDatabase;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class DatabaseDaoProvider extends k_2 implements p_2 {
    public static final DatabaseDaoProvider INSTANCE = new DatabaseDaoProvider();
    public DatabaseDaoProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        // Returns whatever cartDao() gives on the looked-up AppDatabase. This class builds nothing
        // itself and calls cartDao() again on every call.
        return ((AppDatabase) single.b(q_2.a(AppDatabase.class), null, null)).cartDao();
    }
}
