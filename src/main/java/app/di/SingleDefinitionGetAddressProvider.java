/*
 * Yields a new GetAddress use case built on the Repository resolved through the Koin Scope
 * argument.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.GetAddress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionGetAddressProvider extends Lambda implements Function2 {
    public static final SingleDefinitionGetAddressProvider INSTANCE = new SingleDefinitionGetAddressProvider();
    /**
     * The 2 handed to Lambda is the arity: one for the receiver and one for the parameters.
     */
    public SingleDefinitionGetAddressProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        // Casting fails with ClassCastException when the receiver is not a Scope.
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // get throws when no unqualified Repository is available, so GetAddress is built only
        // after that lookup succeeds.
        return new GetAddress((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
