/*
 * Creates a new RewardPointsViewModel on each invoke and hands it the GetRewardPoints use case
 * resolved from the Koin scope that calls the lambda. The parameters object is only checked for
 * null.
 */
package app.di;

import app.rewards.RewardPointsViewModel;
import app.usecase.GetRewardPoints;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link RewardPointsViewModel}.
 */
public final class ProductViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; the lambda is stateless, so reuse is harmless.
     */
    public static final ProductViewModelDefinition $INSTANCE = new ProductViewModelDefinition();
    /**
     * Same object as $INSTANCE.
     */
    public static final ProductViewModelDefinition instance = $INSTANCE;

    public ProductViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The receiver must be a Scope, or this cast fails.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the scope's default, unqualified GetRewardPoints definition and throws if there
        // is none.
        return new RewardPointsViewModel((GetRewardPoints)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRewardPoints.class), null, null));
    }
}
