package app.di;

import app.data.remote.RemoteDataSourceImpl;
import app.ui.NetworkHandler;
import bg.f0_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds RemoteDataSourceImpl. It is the only single definition here that needs two scope lookups.
 */
public final class SingleWithTwoDependencies extends Lambda implements Function2<Scope, a_2, RemoteDataSourceImpl> {
    public static final SingleWithTwoDependencies INSTANCE = new SingleWithTwoDependencies();

    public SingleWithTwoDependencies() {
        super(2);
    }

    @Override
    public final RemoteDataSourceImpl invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // NetworkHandler is looked up before f0_2. Both casts must match RemoteDataSourceImpl's
        // parameters in that order.
        return new RemoteDataSourceImpl((NetworkHandler) single.b(Reflection.a(NetworkHandler.class), null, null), (f0_2) single.b(Reflection.a(f0_2.class), null, null));
    }
}
