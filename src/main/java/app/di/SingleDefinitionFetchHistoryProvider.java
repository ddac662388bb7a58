/*
 * Wraps the Repository resolved from the given Koin Scope in a new FetchHistory use case.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.FetchHistory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionFetchHistoryProvider extends Lambda implements Function2 {
    public static final SingleDefinitionFetchHistoryProvider INSTANCE = new SingleDefinitionFetchHistoryProvider();
    /**
     * Lambda receives 2 as the arity to match the two-argument invoke.
     */
    public SingleDefinitionFetchHistoryProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // The receiver is checked first, so a null Scope fails before the parameters are examined.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Repository is looked up by its Kotlin class with no qualifier and no parameters.
        return new FetchHistory((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
