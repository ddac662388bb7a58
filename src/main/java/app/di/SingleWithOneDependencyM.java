package app.di;

import app.pipeline.Repository;
import app.usecase.CompleteById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds CompleteById from Repository alone. The class holds no fields, so INSTANCE is reused.
 */
public final class SingleWithOneDependencyM extends Lambda implements Function2<Scope, a_2, CompleteById> {
    public static final SingleWithOneDependencyM INSTANCE = new SingleWithOneDependencyM();

    public SingleWithOneDependencyM() {
        super(2);
    }

    @Override
    public final CompleteById invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // The cast to Repository throws ClassCastException on a type mismatch.
        return new CompleteById((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
