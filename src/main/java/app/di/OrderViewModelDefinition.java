/*
 * Builds a new FeedMoreViewModel on each invoke from three use cases looked up by type in the Koin
 * scope passed as receiver: SetItemQuantity, RangeQuery and DetailById. The parameters are
 * null-checked, but the view model is built only from the lookups.
 */
package app.di;

import app.home.FeedMoreViewModel;
import app.usecase.DetailById;
import app.usecase.RangeQuery;
import app.usecase.SetItemQuantity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link FeedMoreViewModel}.
 */
public final class OrderViewModelDefinition extends Lambda implements Function2 {
    /**
     * Single stateless instance reused across resolutions.
     */
    public static final OrderViewModelDefinition $INSTANCE = new OrderViewModelDefinition();
    /**
     * Alias for $INSTANCE.
     */
    public static final OrderViewModelDefinition instance = $INSTANCE;

    public OrderViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The cast throws if the receiver is not a Koin Scope.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments resolve in order (SetItemQuantity, then RangeQuery, then DetailById). A
        // missing definition stops the call at that lookup, and the later ones are never
        // attempted.
        return new FeedMoreViewModel((SetItemQuantity)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SetItemQuantity.class), null, null),
            (RangeQuery)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RangeQuery.class), null, null),
            (DetailById)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DetailById.class), null, null));
    }
}
