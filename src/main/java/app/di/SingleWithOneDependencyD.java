/*
 * Returns a new DeleteProduct built on the Repository resolved from the Koin scope passed to
 * invoke.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.DeleteProduct;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyD extends Lambda<DeleteProduct> implements Function2<Scope, DefinitionParameters, DeleteProduct> {
    /**
     * No state is kept between calls, so this single instance is shared.
     */
    public static final SingleWithOneDependencyD INSTANCE = new SingleWithOneDependencyD();

    public SingleWithOneDependencyD() {
        super(2);
    }

    @Override
    public final DeleteProduct invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution happens on every call, so each DeleteProduct gets whatever the Repository
        // definition yields at that moment.
        return new DeleteProduct((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
