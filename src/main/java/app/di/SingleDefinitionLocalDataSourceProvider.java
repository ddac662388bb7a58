/*
 * Wraps the AppDatabase that the Koin Scope argument resolves in a new LocalDataSourceImpl.
 */
package app.di;

import app.data.local.LocalDataSourceImpl;
import com.quatetra.app.data.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionLocalDataSourceProvider extends Lambda implements Function2 {
    /**
     * Shared instance, since the class has no fields.
     */
    public static final SingleDefinitionLocalDataSourceProvider INSTANCE = new SingleDefinitionLocalDataSourceProvider();
    /**
     * Arity 2 matches invoke's receiver and parameters.
     */
    public SingleDefinitionLocalDataSourceProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    /**
     * Casts and null-checks the arguments before touching the Scope.
     */
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppDatabase is looked up by Kotlin class with no qualifier, and a failed lookup throws
        // before any LocalDataSourceImpl is created.
        return new LocalDataSourceImpl((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
