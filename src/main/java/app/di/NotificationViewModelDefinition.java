/*
 * Creates a new OrderGroupSearchViewModel on each invoke, supplying the FindByToken use case
 * resolved from the receiving Koin scope. The only inputs are the scope and a parameters object
 * that must be non-null.
 */
package app.di;

import app.usecase.FindByToken;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ordergroup.search.OrderGroupSearchViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates an {@link OrderGroupSearchViewModel}.
 */
public final class NotificationViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; invoke keeps no fields, so one object serves every call.
     */
    public static final NotificationViewModelDefinition $INSTANCE = new NotificationViewModelDefinition();
    /**
     * Alias pointing at $INSTANCE.
     */
    public static final NotificationViewModelDefinition instance = $INSTANCE;

    public NotificationViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$viewModel = (Scope) receiver;
        // Fails with a cast error if the second argument is not DefinitionParameters.
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type with no qualifier, so it needs a default FindByToken definition in
        // the scope and throws otherwise.
        return new OrderGroupSearchViewModel((FindByToken)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FindByToken.class), null, null));
    }
}
