/*
 * Builds a new CheckoutViewModel on each invoke from two objects resolved by type in the receiving
 * Koin scope: the Repository and the DeleteProduct use case. Both must be registered without a
 * qualifier, because the lookups pass null for it.
 */
package app.di;

import app.detail.cart.CheckoutViewModel;
import app.pipeline.Repository;
import app.usecase.DeleteProduct;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link CheckoutViewModel}.
 */
public final class CartViewModelDefinition extends Lambda implements Function2 {
    /**
     * Single reusable instance, since the lambda is stateless.
     */
    public static final CartViewModelDefinition $INSTANCE = new CartViewModelDefinition();
    /**
     * Second name for the same object as $INSTANCE.
     */
    public static final CartViewModelDefinition instance = $INSTANCE;

    public CartViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // Throws if the definition parameters are null, even though construction does not read
        // them.
        Intrinsics.checkNotNullParameter(it, "it");
        // Repository is resolved before DeleteProduct because Java evaluates arguments left to
        // right, so a failure on the first lookup skips the second.
        return new CheckoutViewModel((Repository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null),
            (DeleteProduct)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DeleteProduct.class), null, null));
    }
}
