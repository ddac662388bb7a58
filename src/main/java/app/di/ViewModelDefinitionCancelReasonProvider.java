/*
 * Builds a CancelReasonViewModel from a ClearHistory and an IdWithReason use case, both resolved
 * from the Koin Scope received as the first argument.
 */
package app.di;

import app.transaction.reason.CancelReasonViewModel;
import app.usecase.ClearHistory;
import app.usecase.IdWithReason;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionCancelReasonProvider extends Lambda implements Function2 {
    /**
     * Shared instance, since the class keeps no state.
     */
    public static final ViewModelDefinitionCancelReasonProvider INSTANCE = new ViewModelDefinitionCancelReasonProvider();
    public ViewModelDefinitionCancelReasonProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // The quoted names identify the argument in the exception thrown when it is null.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so ClearHistory is resolved before IdWithReason,
        // and a failed lookup leaves no view model built.
        return new CancelReasonViewModel((ClearHistory) viewModel.get(Reflection.getOrCreateKotlinClass(ClearHistory.class), null, null), (IdWithReason) viewModel.get(Reflection.getOrCreateKotlinClass(IdWithReason.class), null, null));
    }
}
