/*
 * Creates a FetchAll from the scope's Repository; FetchAll is also the single dependency
 * ViewModelWithOneDependency asks its scope for.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.FetchAll;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyAlt extends Lambda<FetchAll> implements Function2<Scope, DefinitionParameters, FetchAll> {
    public static final SingleWithOneDependencyAlt INSTANCE = new SingleWithOneDependencyAlt();

    public SingleWithOneDependencyAlt() {
        // Arity 2 for the Kotlin Lambda base, matching Function2.
        super(2);
    }

    @Override
    public final FetchAll invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast assumes the Repository definition yields a Repository; anything else throws
        // ClassCastException before FetchAll is built.
        return new FetchAll((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
