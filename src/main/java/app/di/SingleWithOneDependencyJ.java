/*
 * Supplies a fresh ChangeName wired to the Repository that the given Koin scope resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.ChangeName;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyJ extends Lambda<ChangeName> implements Function2<Scope, DefinitionParameters, ChangeName> {
    /**
     * Stateless, so this one instance covers every call.
     */
    public static final SingleWithOneDependencyJ INSTANCE = new SingleWithOneDependencyJ();

    public SingleWithOneDependencyJ() {
        super(2);
    }

    @Override
    public final ChangeName invoke(Scope single, DefinitionParameters it) {
        // Kotlin null checks on the receiver and the parameters, thrown before any resolution.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A cast failure or missing Repository definition stops construction and propagates to the
        // caller.
        return new ChangeName((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
