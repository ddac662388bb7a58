/*
 * Constructs UpdateOrderStatus from the Repository looked up in the supplied Koin scope, as a
 * stateless definition function.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.UpdateOrderStatus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyAltB extends Lambda<UpdateOrderStatus> implements Function2<Scope, DefinitionParameters, UpdateOrderStatus> {
    /**
     * Field-free, so one shared instance is enough for any number of calls.
     */
    public static final SingleWithOneDependencyAltB INSTANCE = new SingleWithOneDependencyAltB();

    public SingleWithOneDependencyAltB() {
        super(2);
    }

    @Override
    public final UpdateOrderStatus invoke(Scope single, DefinitionParameters it) {
        // The receiver is checked first, then the parameters; either null aborts before Repository
        // is resolved.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UpdateOrderStatus((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
