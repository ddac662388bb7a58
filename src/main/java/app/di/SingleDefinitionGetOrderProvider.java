/*
 * Supplies a GetOrder use case backed by the Repository resolved from the given Koin Scope.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.GetOrder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionGetOrderProvider extends Lambda implements Function2 {
    public static final SingleDefinitionGetOrderProvider INSTANCE = new SingleDefinitionGetOrderProvider();
    /**
     * Lambda is told the arity is 2, matching invoke's two arguments.
     */
    public SingleDefinitionGetOrderProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // A null receiver or null parameters throw here, before the Scope is queried.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new GetOrder is returned on every call of e.
        return new GetOrder((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
