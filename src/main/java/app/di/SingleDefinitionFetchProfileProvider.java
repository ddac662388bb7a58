/*
 * Returns a FetchProfile use case whose only dependency, a Repository, comes from the Koin Scope
 * argument.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.FetchProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionFetchProfileProvider extends Lambda implements Function2 {
    /**
     * One reusable instance, since the class carries no per-call state.
     */
    public static final SingleDefinitionFetchProfileProvider INSTANCE = new SingleDefinitionFetchProfileProvider();
    public SingleDefinitionFetchProfileProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        // Throws ClassCastException if the first argument is not a Koin Scope.
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The get call fails if Repository cannot be resolved, and then no FetchProfile is
        // created.
        return new FetchProfile((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
