package app.di;

import app.region.ListViewModel;
import app.usecase.CountPendingOrders;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Produces the region ListViewModel. Its single constructor argument is CountPendingOrders.
 */
public final class ViewModelWithOneDependencyD extends Lambda implements Function2<Scope, a_2, ListViewModel> {
    public static final ViewModelWithOneDependencyD INSTANCE = new ViewModelWithOneDependencyD();

    public ViewModelWithOneDependencyD() {
        super(2);
    }

    @Override
    public final ListViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // The cast to CountPendingOrders throws ClassCastException on a type mismatch.
        return new ListViewModel((CountPendingOrders) viewModel.b(Reflection.a(CountPendingOrders.class), null, null));
    }
}
