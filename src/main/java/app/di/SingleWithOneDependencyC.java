/*
 * Wraps the scope's Repository in a new CreateOrder; CreateOrder is the type
 * ViewModelWithOneDependencyC resolves for CheckoutProgressViewModel.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.CreateOrder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyC extends Lambda<CreateOrder> implements Function2<Scope, DefinitionParameters, CreateOrder> {
    public static final SingleWithOneDependencyC INSTANCE = new SingleWithOneDependencyC();

    public SingleWithOneDependencyC() {
        // Arity 2 matches Function2, so getArity() reports two parameters.
        super(2);
    }

    @Override
    public final CreateOrder invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Null qualifier and null parameters select the plain Repository definition.
        return new CreateOrder((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
