/*
 * Produces a ToggleFavorite use case wired to the Repository that the given Koin Scope resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.ToggleFavorite;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionToggleFavoriteProvider extends Lambda implements Function2 {
    public static final SingleDefinitionToggleFavoriteProvider INSTANCE = new SingleDefinitionToggleFavoriteProvider();
    /**
     * Lambda gets the arity 2, one slot per invoke argument.
     */
    public SingleDefinitionToggleFavoriteProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Checks the receiver first, then the parameters, and either null throws with the quoted
        // name in the message.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters request the unqualified Repository definition.
        return new ToggleFavorite((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
