/*
 * Creates a new CartViewModel on each invoke, wired with the Repository and the DeleteProduct and
 * ClearCart use cases, all looked up by type in the Koin scope passed as receiver. The definition
 * parameters are null-checked but not read.
 */
package app.di;

import app.cart.CartViewModel;
import app.pipeline.Repository;
import app.usecase.ClearCart;
import app.usecase.DeleteProduct;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link CartViewModel}.
 */
public final class ShopViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance reused for every resolution.
     */
    public static final ShopViewModelDefinition $INSTANCE = new ShopViewModelDefinition();
    /**
     * Alias pointing at $INSTANCE.
     */
    public static final ShopViewModelDefinition instance = $INSTANCE;

    public ShopViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The cast throws if the receiver is not a Scope.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the three lookups left to right (Repository, DeleteProduct, ClearCart),
        // so the first missing definition ends the call before the later lookups run.
        return new CartViewModel((Repository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null),
            (DeleteProduct)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DeleteProduct.class), null, null),
            (ClearCart)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ClearCart.class), null, null));
    }
}
