/*
 * Supplies the object returned by notificationDao() on the scope's AppDatabase, as a stateless
 * Koin definition function taking a Scope and DefinitionParameters.
 */
package app.di;

import com.quatetra.app.data.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDatabaseAccessor extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final SingleDatabaseAccessor INSTANCE = new SingleDatabaseAccessor();

    public SingleDatabaseAccessor() {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppDatabase is resolved with no qualifier and no parameters; a missing definition makes
        // Koin throw, so the database must be defined in the same container.
        return ((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).notificationDao();
    }
}
