package app.di;

import app.pipeline.Repository;
import app.usecase.PhoneLogin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds PhoneLogin from Repository alone. The class holds no fields, so INSTANCE is shared.
 */
public final class SingleWithOneDependencyO extends Lambda implements Function2<Scope, a_2, PhoneLogin> {
    public static final SingleWithOneDependencyO INSTANCE = new SingleWithOneDependencyO();

    public SingleWithOneDependencyO() {
        super(2);
    }

    @Override
    public final PhoneLogin invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // If the scope returns something other than Repository, the cast throws here.
        return new PhoneLogin((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
