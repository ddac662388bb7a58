/*
 * Creates a new TransactionListViewModel on each invoke and pulls its RangeUpdate and GetByIndex
 * collaborators from the Koin scope passed as receiver. SingleR1Definition and SingleQ1Definition
 * are definitions of those two types, each built from Repository.
 */
package app.di;

import app.transaction.list.TransactionListViewModel;
import app.usecase.GetByIndex;
import app.usecase.RangeUpdate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link TransactionListViewModel}.
 */
public final class AuthViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; invoke holds no state, so one object can be reused.
     */
    public static final AuthViewModelDefinition $INSTANCE = new AuthViewModelDefinition();
    /**
     * Alias pointing at the same object as $INSTANCE.
     */
    public static final AuthViewModelDefinition instance = $INSTANCE;

    public AuthViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The receiver must be a Scope, or the cast throws.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right. RangeUpdate is therefore resolved first, and
        // if it is missing the GetByIndex lookup never runs.
        return new TransactionListViewModel((RangeUpdate)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RangeUpdate.class), null, null),
            (GetByIndex)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetByIndex.class), null, null));
    }
}
