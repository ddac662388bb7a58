package app.di;

import app.ui.checkout.OrderFinishViewModel;
import app.usecase.DeleteAddress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Produces OrderFinishViewModel. Its only constructor argument is DeleteAddress.
 */
public final class ViewModelWithOneDependencyE extends Lambda implements Function2<Scope, a_2, OrderFinishViewModel> {
    public static final ViewModelWithOneDependencyE INSTANCE = new ViewModelWithOneDependencyE();

    public ViewModelWithOneDependencyE() {
        super(2);
    }

    @Override
    public final OrderFinishViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // The cast to DeleteAddress throws ClassCastException if the scope supplies another type.
        return new OrderFinishViewModel((DeleteAddress) viewModel.b(Reflection.a(DeleteAddress.class), null, null));
    }
}
