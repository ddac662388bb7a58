/*
 * Constructs a DetailById use case around the Repository resolved from the Koin Scope it is
 * handed.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.DetailById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionDetailByIdProvider extends Lambda implements Function2 {
    /**
     * The class has no fields, so every caller can use this same object.
     */
    public static final SingleDefinitionDetailByIdProvider INSTANCE = new SingleDefinitionDetailByIdProvider();
    public SingleDefinitionDetailByIdProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    /**
     * Casts the arguments, null-checks them, then resolves the Repository, and invoke gets its
     * result only through this method.
     */
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new DetailById instance.
        return new DetailById((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
