package app.di;

import app.pipeline.Repository;
import app.usecase.DeleteProduct;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds DeleteProduct from Repository alone, using the shared field-free INSTANCE.
 */
public final class SingleWithOneDependencyD extends Lambda implements Function2<Scope, a_2, DeleteProduct> {
    public static final SingleWithOneDependencyD INSTANCE = new SingleWithOneDependencyD();

    public SingleWithOneDependencyD() {
        super(2);
    }

    @Override
    public final DeleteProduct invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // The cast to Repository throws ClassCastException if the scope returns another type.
        return new DeleteProduct((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
