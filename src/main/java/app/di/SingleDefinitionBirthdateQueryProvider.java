/*
 * Builds a new BirthdateQuery around the Repository that the Koin Scope given as the first
 * argument resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.BirthdateQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionBirthdateQueryProvider extends Lambda implements Function2 {
    public static final SingleDefinitionBirthdateQueryProvider INSTANCE = new SingleDefinitionBirthdateQueryProvider();
    /**
     * The 2 passed to Lambda is the function's arity, matching the receiver and parameters of
     * invoke.
     */
    public SingleDefinitionBirthdateQueryProvider() { super(2); }

    /**
     * Forwards both arguments unchanged to e, which does the actual work.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters make get look up the unqualified Repository
        // definition.
        return new BirthdateQuery((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
