package app.di;

import app.transaction.reason.CancelReasonViewModel;
import app.usecase.ClearHistory;
import app.usecase.IdWithReason;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionCancelReasonProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionCancelReasonProvider INSTANCE = new ViewModelDefinitionCancelReasonProvider();
    public ViewModelDefinitionCancelReasonProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // Lookups run ClearHistory, then IdWithReason, in constructor order. A result of another
        // type throws ClassCastException here, so no CancelReasonViewModel is built.
        return new CancelReasonViewModel((ClearHistory) viewModel.b(q_2.a(ClearHistory.class), null, null), (IdWithReason) viewModel.b(q_2.a(IdWithReason.class), null, null));
    }
}
