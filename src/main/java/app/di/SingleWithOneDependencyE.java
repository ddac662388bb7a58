package app.di;

import app.pipeline.Repository;
import app.usecase.DeleteOrder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds DeleteOrder from Repository alone. The class holds no fields, so INSTANCE is shared.
 */
public final class SingleWithOneDependencyE extends Lambda implements Function2<Scope, a_2, DeleteOrder> {
    public static final SingleWithOneDependencyE INSTANCE = new SingleWithOneDependencyE();

    public SingleWithOneDependencyE() {
        super(2);
    }

    @Override
    public final DeleteOrder invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // A Repository of the wrong type fails at this cast.
        return new DeleteOrder((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
