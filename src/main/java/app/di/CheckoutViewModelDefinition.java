/*
 * Creates a new DetailViewModel on each invoke, wiring it with four objects looked up by type in
 * the receiving Koin scope: RecordById, PayInvoice, GetPagedItems and the Repository. Every lookup
 * passes no qualifier and no parameters, so each type needs a default definition in that scope.
 */
package app.di;

import app.detail.cart.DetailViewModel;
import app.pipeline.Repository;
import app.usecase.GetPagedItems;
import app.usecase.PayInvoice;
import app.usecase.RecordById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link DetailViewModel}.
 */
public final class CheckoutViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance reused for every resolution.
     */
    public static final CheckoutViewModelDefinition $INSTANCE = new CheckoutViewModelDefinition();
    /**
     * Alias to $INSTANCE.
     */
    public static final CheckoutViewModelDefinition instance = $INSTANCE;

    public CheckoutViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The cast throws if the receiver is not a Scope.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four lookups run in argument order (RecordById, PayInvoice, GetPagedItems,
        // Repository), and the first one that fails ends the call.
        return new DetailViewModel((RecordById)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RecordById.class), null, null),
            (PayInvoice)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PayInvoice.class), null, null),
            (GetPagedItems)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPagedItems.class), null, null),
            (Repository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
