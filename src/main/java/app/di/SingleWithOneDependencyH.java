/*
 * Definition function that constructs ClearById with the Repository resolved from its Scope
 * argument.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.ClearById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyH extends Lambda<ClearById> implements Function2<Scope, DefinitionParameters, ClearById> {
    /**
     * Shared, stateless instance of this factory.
     */
    public static final SingleWithOneDependencyH INSTANCE = new SingleWithOneDependencyH();

    public SingleWithOneDependencyH() {
        super(2);
    }

    @Override
    public final ClearById invoke(Scope single, DefinitionParameters it) {
        // Both checks run before the lookup, so nulls never reach Koin.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a distinct ClearById; this function itself caches nothing.
        return new ClearById((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
