/*
 * Assembles RemoteDataSourceImpl from two objects resolved out of the Koin scope, a NetworkHandler
 * and a Retrofit, passed in that order.
 */
package app.di;

import app.data.remote.RemoteDataSourceImpl;
import app.ui.NetworkHandler;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithTwoDependencies extends Lambda<RemoteDataSourceImpl> implements Function2<Scope, DefinitionParameters, RemoteDataSourceImpl> {
    /**
     * Stateless shared instance.
     */
    public static final SingleWithTwoDependencies INSTANCE = new SingleWithTwoDependencies();

    public SingleWithTwoDependencies() {
        super(2);
    }

    @Override
    public final RemoteDataSourceImpl invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so NetworkHandler is resolved before
        // Retrofit; if the first lookup throws, Retrofit is never requested. Both lookups use no
        // qualifier.
        return new RemoteDataSourceImpl((NetworkHandler) single.get(Reflection.getOrCreateKotlinClass(NetworkHandler.class), null, null), (Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
