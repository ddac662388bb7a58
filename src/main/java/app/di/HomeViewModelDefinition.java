/*
 * Builds a new CategoryViewModel on each invoke from a GetProductDetail use case found by type in
 * the Koin scope it receives. Nothing in the definition parameters is read; they are only
 * null-checked.
 */
package app.di;

import app.category.CategoryViewModel;
import app.usecase.GetProductDetail;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link CategoryViewModel}.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    /**
     * Reusable single instance, since the lambda holds no state.
     */
    public static final HomeViewModelDefinition $INSTANCE = new HomeViewModelDefinition();
    /**
     * Same object as $INSTANCE.
     */
    public static final HomeViewModelDefinition instance = $INSTANCE;

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The receiver must be a Scope, or this cast throws.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier or parameters, so it resolves the scope's default
        // GetProductDetail definition and fails if there is none.
        return new CategoryViewModel((GetProductDetail)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetProductDetail.class), null, null));
    }
}
