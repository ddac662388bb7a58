/*
 * Creates a SetItemQuantity use case backed by the Repository resolved through the Koin Scope
 * argument.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.SetItemQuantity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionSetItemQuantityProvider extends Lambda implements Function2 {
    /**
     * Shared instance of a class that holds no fields.
     */
    public static final SingleDefinitionSetItemQuantityProvider INSTANCE = new SingleDefinitionSetItemQuantityProvider();
    public SingleDefinitionSetItemQuantityProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        // A receiver that is not a Scope makes this cast throw ClassCastException.
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new SetItemQuantity around whatever Repository the Scope yields for
        // that class.
        return new SetItemQuantity((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
