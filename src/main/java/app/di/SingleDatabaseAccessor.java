package app.di;

import com.quatetra.app.data.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * The result type is Object, so callers get the notifications DAO without its static type and must
 * cast it.
 */
public final class SingleDatabaseAccessor extends Lambda implements Function2<Scope, a_2, Object> {
    public static final SingleDatabaseAccessor INSTANCE = new SingleDatabaseAccessor();

    public SingleDatabaseAccessor() {
        super(2);
    }

    @Override
    public final Object invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // Looks up AppDatabase in the scope on every call, then takes the DAO from that object.
        return ((AppDatabase) single.b(Reflection.a(AppDatabase.class), null, null)).notificationsDao();
    }
}
