/*
 * Resolves the shared AppDatabase from the Koin scope it is called with and returns the DAO that
 * the database's regionDao method gives back. Callers get the DAO without holding the database
 * themselves.
 */
package app.di;

import com.quatetra.app.data.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin single definition that provides a DAO from the {@link AppDatabase}.
 */
public final class AppDatabaseDaoDefinition extends Lambda implements Function2 {
    /**
     * A single shared instance serves every resolution, because invoke keeps no fields.
     */
    public static final AppDatabaseDaoDefinition $INSTANCE = new AppDatabaseDaoDefinition();

    public AppDatabaseDaoDefinition() {
        // Arity 2 matches invoke's two arguments, the scope receiver and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type with no qualifier. It fails if the scope has no AppDatabase
        // definition, and the DAO is built only from that lookup.
        return ((AppDatabase)$this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).regionDao();
    }
}
