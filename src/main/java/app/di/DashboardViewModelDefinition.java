/*
 * Builds a new ProfileViewModel on each invoke, with the Repository it needs taken from the Koin
 * scope passed as receiver. The definition parameters are null-checked, but the view model is
 * built only from that single lookup.
 */
package app.di;

import app.pipeline.Repository;
import profile.ProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link ProfileViewModel}.
 */
public final class DashboardViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance, possible because invoke uses no fields.
     */
    public static final DashboardViewModelDefinition $INSTANCE = new DashboardViewModelDefinition();
    /**
     * Same object as $INSTANCE under another name.
     */
    public static final DashboardViewModelDefinition instance = $INSTANCE;

    public DashboardViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The receiver must be a Koin Scope, or the cast fails.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type with a null qualifier, so it needs a default Repository definition
        // in the scope.
        return new ProfileViewModel((Repository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
