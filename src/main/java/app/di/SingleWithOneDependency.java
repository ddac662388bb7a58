package app.di;

import app.pipeline.Repository;
import app.usecase.ListCart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds ListCart for a single definition. The receiver is named single, not viewModel.
 */
public final class SingleWithOneDependency extends Lambda implements Function2<Scope, a_2, ListCart> {
    public static final SingleWithOneDependency INSTANCE = new SingleWithOneDependency();

    public SingleWithOneDependency() {
        super(2);
    }

    @Override
    public final ListCart invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // Repository is the only constructor argument, and the cast fails fast on a type mismatch.
        return new ListCart((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
