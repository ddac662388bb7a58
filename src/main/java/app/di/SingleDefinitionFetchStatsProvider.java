/*
 * Builds a FetchStats use case from the Repository that the Koin Scope in its first argument
 * resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.FetchStats;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionFetchStatsProvider extends Lambda implements Function2 {
    public static final SingleDefinitionFetchStatsProvider INSTANCE = new SingleDefinitionFetchStatsProvider();
    /**
     * Two is the arity reported to the Lambda base class.
     */
    public SingleDefinitionFetchStatsProvider() { super(2); }

    /**
     * Delegates straight to e with both arguments in the same order.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new FetchStats is made on each call, and the Repository is whatever the Scope returns
        // for that class.
        return new FetchStats((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
