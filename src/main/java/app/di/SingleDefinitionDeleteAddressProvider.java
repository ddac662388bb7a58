/*
 * Produces a DeleteAddress use case backed by the Repository that the supplied Koin Scope
 * resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.DeleteAddress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionDeleteAddressProvider extends Lambda implements Function2 {
    public static final SingleDefinitionDeleteAddressProvider INSTANCE = new SingleDefinitionDeleteAddressProvider();
    /**
     * Arity 2 tells the Lambda base class that this function takes two arguments.
     */
    public SingleDefinitionDeleteAddressProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // These are Kotlin null checks on both arguments, and the string names the value in the
        // thrown exception's message.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no unqualified Repository definition is available, get fails and DeleteAddress is
        // never constructed.
        return new DeleteAddress((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
