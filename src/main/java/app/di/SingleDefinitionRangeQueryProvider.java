/*
 * Builds a RangeQuery use case from the Repository resolved through the received Koin Scope.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.RangeQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionRangeQueryProvider extends Lambda implements Function2 {
    public static final SingleDefinitionRangeQueryProvider INSTANCE = new SingleDefinitionRangeQueryProvider();
    /**
     * The arity 2 given to Lambda matches the receiver and parameters that invoke takes.
     */
    public SingleDefinitionRangeQueryProvider() { super(2); }

    /**
     * Passes both arguments unchanged to e.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both null checks run before any lookup, and the quoted names show up in the exception
        // text.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new RangeQuery.
        return new RangeQuery((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
