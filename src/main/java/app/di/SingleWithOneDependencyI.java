/*
 * Builds PageRange from the scope's Repository; PageRange is the second dependency
 * ViewModelWithTwoDependenciesB resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.PageRange;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyI extends Lambda<PageRange> implements Function2<Scope, DefinitionParameters, PageRange> {
    /**
     * Field-free, so one instance is shared by all callers.
     */
    public static final SingleWithOneDependencyI INSTANCE = new SingleWithOneDependencyI();

    public SingleWithOneDependencyI() {
        // Arity 2, matching the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final PageRange invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified Repository lookup; Koin throws when no such definition exists, before
        // PageRange is constructed.
        return new PageRange((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
