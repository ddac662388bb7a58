package app.di;

import app.pipeline.Repository;
import app.usecase.ChangeName;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds ChangeName from Repository. The class has no fields, so one shared INSTANCE serves every
 * call.
 */
public final class SingleWithOneDependencyJ extends Lambda implements Function2<Scope, a_2, ChangeName> {
    public static final SingleWithOneDependencyJ INSTANCE = new SingleWithOneDependencyJ();

    public SingleWithOneDependencyJ() {
        super(2);
    }

    @Override
    public final ChangeName invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // If the scope returns something other than Repository, the cast throws here.
        return new ChangeName((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
