/*
 * Builds a SearchText use case from the Repository that the received Koin Scope resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.SearchText;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionSearchTextProvider extends Lambda implements Function2 {
    /**
     * The class is stateless, so one instance serves all callers.
     */
    public static final SingleDefinitionSearchTextProvider INSTANCE = new SingleDefinitionSearchTextProvider();
    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public SingleDefinitionSearchTextProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    /**
     * Holds the work that invoke delegates: cast, null-check, resolve and construct.
     */
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Repository definition without a qualifier is used, and a failed lookup throws before
        // SearchText exists.
        return new SearchText((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
