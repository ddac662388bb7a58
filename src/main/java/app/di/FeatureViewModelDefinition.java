/*
 * Creates a new ProfileChangeViewModel on each invoke and gives it the DispatchByType use case
 * resolved from the Koin scope that calls it. The parameters argument is checked for null but
 * plays no part in construction.
 */
package app.di;

import app.usecase.DispatchByType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import profile2.ProfileChangeViewModel;

/**
 * Koin viewModel definition that creates a {@link ProfileChangeViewModel}.
 */
public final class FeatureViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance used for every resolution.
     */
    public static final FeatureViewModelDefinition $INSTANCE = new FeatureViewModelDefinition();
    /**
     * Alias for $INSTANCE.
     */
    public static final FeatureViewModelDefinition instance = $INSTANCE;

    public FeatureViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$viewModel = (Scope) receiver;
        // The cast throws if the second argument is not DefinitionParameters.
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fails if the scope has no unqualified DispatchByType definition.
        return new ProfileChangeViewModel((DispatchByType)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchByType.class), null, null));
    }
}
