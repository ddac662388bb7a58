package app.di;

import app.transaction.TransactionViewModel;
import app.usecase.FetchSummary;
import fe.Function2;
import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import holder.DefinitionParameters;
import uf.Scope;

/**
 * Koin viewModel definition that creates a {@link TransactionViewModel}.
 */
public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition $INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        // Arity 2: the receiver scope plus the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier and null parameters select the unqualified FetchSummary definition. If
        // none is registered, get throws when the view model is created.
        return new TransactionViewModel((FetchSummary)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchSummary.class), null, null));
    }
}
