/*
 * Builds a new ListCart around the Repository that the calling Koin scope resolves, as a
 * two-argument definition function.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.ListCart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependency extends Lambda<ListCart> implements Function2<Scope, DefinitionParameters, ListCart> {
    /**
     * Stateless shared instance; the public constructor still allows more to be created.
     */
    public static final SingleWithOneDependency INSTANCE = new SingleWithOneDependency();

    public SingleWithOneDependency() {
        super(2);
    }

    @Override
    public final ListCart invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call creates a fresh ListCart; the Repository comes from an unqualified lookup that
        // throws if Repository is not defined in the scope's container.
        return new ListCart((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
