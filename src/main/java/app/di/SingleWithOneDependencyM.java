/*
 * Builds CompleteById from the Repository resolved out of the Koin scope passed in, via a
 * stateless function object.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.CompleteById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyM extends Lambda<CompleteById> implements Function2<Scope, DefinitionParameters, CompleteById> {
    public static final SingleWithOneDependencyM INSTANCE = new SingleWithOneDependencyM();

    public SingleWithOneDependencyM() {
        // Arity 2, matching Function2's invoke.
        super(2);
    }

    @Override
    public final CompleteById invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if Repository has no unqualified definition; the cast throws if it resolves
        // to another type.
        return new CompleteById((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
