/*
 * Builds a new TransactionViewModel on each invoke with a FetchSummary taken from the receiving
 * Koin scope. SingleO1Definition is a definition of that type, built from Repository.
 */
package app.di;

import app.transaction.TransactionViewModel;
import app.usecase.FetchSummary;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link TransactionViewModel}.
 */
public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance, since invoke uses no fields.
     */
    public static final ProfileViewModelDefinition $INSTANCE = new ProfileViewModelDefinition();
    /**
     * Alias to $INSTANCE.
     */
    public static final ProfileViewModelDefinition instance = $INSTANCE;

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The cast throws if the receiver is not a Scope.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes null for both qualifier and parameters, so it needs an unqualified
        // FetchSummary definition in the scope.
        return new TransactionViewModel((FetchSummary)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchSummary.class), null, null));
    }
}
