/*
 * Creates a FindByIdentifier use case wired to the Repository that the received Koin Scope
 * resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.FindByIdentifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionFindByIdentifierProvider extends Lambda implements Function2 {
    /**
     * Shared stateless instance, available to whoever registers this function.
     */
    public static final SingleDefinitionFindByIdentifierProvider INSTANCE = new SingleDefinitionFindByIdentifierProvider();
    public SingleDefinitionFindByIdentifierProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    /**
     * Does the casting, null checks and lookup that invoke hands off to it.
     */
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Each check throws if its argument is null, naming that argument in the message.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier selects the Repository definition registered without a name.
        return new FindByIdentifier((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
