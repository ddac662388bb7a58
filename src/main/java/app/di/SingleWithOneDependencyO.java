/*
 * Creates PhoneLogin with the Repository that the calling Koin scope resolves, as a stateless
 * two-argument function.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.PhoneLogin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyO extends Lambda<PhoneLogin> implements Function2<Scope, DefinitionParameters, PhoneLogin> {
    /**
     * Shared instance; the class holds no fields.
     */
    public static final SingleWithOneDependencyO INSTANCE = new SingleWithOneDependencyO();

    public SingleWithOneDependencyO() {
        // Arity 2 for the Kotlin Lambda base class.
        super(2);
    }

    @Override
    public final PhoneLogin invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh PhoneLogin per call; a missing Repository definition or wrong type throws before
        // construction.
        return new PhoneLogin((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
