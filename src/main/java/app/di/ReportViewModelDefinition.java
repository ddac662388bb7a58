/*
 * Creates a new ItemListViewModel on each invoke. It needs no collaborators, so it makes no scope
 * lookups and cannot fail on a missing registration; only a wrong or null argument stops it.
 */
package app.di;

import app.selection.ItemListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates an {@link ItemListViewModel}.
 */
public final class ReportViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance.
     */
    public static final ReportViewModelDefinition $INSTANCE = new ReportViewModelDefinition();
    /**
     * Alias for $INSTANCE.
     */
    public static final ReportViewModelDefinition instance = $INSTANCE;

    public ReportViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        // The scope is not used to build the result, but it is still required to be non-null here.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ItemListViewModel();
    }
}
