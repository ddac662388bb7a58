/*
 * Assembles a RepositoryImpl from a RemoteApi and a LocalDataSource, both resolved from the Koin
 * Scope passed as the first argument.
 */
package app.di;

import app.data.local.LocalDataSource;
import app.data.remote.RemoteApi;
import app.pipeline.RepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionRepositoryProvider extends Lambda implements Function2 {
    /**
     * Shared instance, since no state is kept between calls.
     */
    public static final SingleDefinitionRepositoryProvider INSTANCE = new SingleDefinitionRepositoryProvider();
    public SingleDefinitionRepositoryProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Null arguments throw here, before either dependency is looked up.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates constructor arguments left to right, so RemoteApi is resolved before
        // LocalDataSource, and if either lookup fails no RepositoryImpl is built.
        return new RepositoryImpl((RemoteApi) single.get(Reflection.getOrCreateKotlinClass(RemoteApi.class), null, null), (LocalDataSource) single.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null));
    }
}
