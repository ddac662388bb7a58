/*
 * Definition function yielding a DeleteOrder whose only constructor argument is the scope's
 * Repository.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.DeleteOrder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyE extends Lambda<DeleteOrder> implements Function2<Scope, DefinitionParameters, DeleteOrder> {
    public static final SingleWithOneDependencyE INSTANCE = new SingleWithOneDependencyE();

    public SingleWithOneDependencyE() {
        super(2);
    }

    @Override
    public final DeleteOrder invoke(Scope single, DefinitionParameters it) {
        // Kotlin's non-null parameter checks; a null scope or parameter holder throws here.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fails with a Koin resolution error when Repository is not defined, and with
        // ClassCastException if it resolves to another type.
        return new DeleteOrder((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
