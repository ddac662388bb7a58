package app.di;

import app.pipeline.Repository;
import app.usecase.CreateOrder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds CreateOrder. CheckoutProgressViewModel's factory requests this type from the scope.
 */
public final class SingleWithOneDependencyC extends Lambda implements Function2<Scope, a_2, CreateOrder> {
    public static final SingleWithOneDependencyC INSTANCE = new SingleWithOneDependencyC();

    public SingleWithOneDependencyC() {
        super(2);
    }

    @Override
    public final CreateOrder invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // Repository is the sole argument, and a wrong type fails at this cast.
        return new CreateOrder((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
