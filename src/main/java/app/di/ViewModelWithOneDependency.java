package app.di;

import app.usecase.FetchAll;
import app.voucher.ui.VoucherPointViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Produces VoucherPointViewModel. The two type arguments before the result match the arity of 2
 * passed to super.
 */
public final class ViewModelWithOneDependency extends Lambda implements Function2<Scope, a_2, VoucherPointViewModel> {
    public static final ViewModelWithOneDependency INSTANCE = new ViewModelWithOneDependency();

    public ViewModelWithOneDependency() {
        super(2);
    }

    @Override
    public final VoucherPointViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // The cast to FetchAll throws ClassCastException if the scope hands back another type.
        return new VoucherPointViewModel((FetchAll) viewModel.b(Reflection.a(FetchAll.class), null, null));
    }
}
