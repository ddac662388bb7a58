/*
 * Supplies the value of cartDao() on the AppDatabase that the Koin Scope passed as the first
 * argument resolves, packaged as a two-argument function object.
 */
package app.di;

import com.quatetra.app.data.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class DatabaseDaoProvider extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the class holds no state between calls.
     */
    public static final DatabaseDaoProvider INSTANCE = new DatabaseDaoProvider();
    public DatabaseDaoProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Each check throws on null before any lookup happens, and the quoted name appears in the
        // error message.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).cartDao();
    }
}
