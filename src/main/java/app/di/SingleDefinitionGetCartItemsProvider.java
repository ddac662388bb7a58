/*
 * Builds a GetCartItems use case from the Repository that the Koin Scope passed in resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.GetCartItems;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionGetCartItemsProvider extends Lambda implements Function2 {
    /**
     * The class is stateless, so this one shared object can stand in for every use.
     */
    public static final SingleDefinitionGetCartItemsProvider INSTANCE = new SingleDefinitionGetCartItemsProvider();
    public SingleDefinitionGetCartItemsProvider() { super(2); }

    /**
     * Forwards to e unchanged, so the result is whatever e returns.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Repository is requested by its Kotlin class, with a null qualifier and null parameters.
        return new GetCartItems((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
