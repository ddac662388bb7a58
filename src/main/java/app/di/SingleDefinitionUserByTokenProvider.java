/*
 * Builds a UserByToken use case from the Repository resolved through the Koin Scope it receives.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.UserByToken;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionUserByTokenProvider extends Lambda implements Function2 {
    /**
     * One shared, stateless instance.
     */
    public static final SingleDefinitionUserByTokenProvider INSTANCE = new SingleDefinitionUserByTokenProvider();
    public SingleDefinitionUserByTokenProvider() { super(2); }

    /**
     * Forwards both arguments to e without change.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // The null checks run before the lookup.
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // get throws if Repository cannot be resolved, so a UserByToken is returned only when that
        // lookup succeeds, and each call creates a new one.
        return new UserByToken((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
