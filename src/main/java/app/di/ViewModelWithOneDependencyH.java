package app.di;

import app.usecase.ArchiveById;
import app.voucher.history.VoucherHistoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Produces VoucherHistoryViewModel. Its single constructor argument is ArchiveById.
 */
public final class ViewModelWithOneDependencyH extends Lambda implements Function2<Scope, a_2, VoucherHistoryViewModel> {
    public static final ViewModelWithOneDependencyH INSTANCE = new ViewModelWithOneDependencyH();

    public ViewModelWithOneDependencyH() {
        super(2);
    }

    @Override
    public final VoucherHistoryViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // The cast to ArchiveById throws ClassCastException if the scope supplies another type.
        return new VoucherHistoryViewModel((ArchiveById) viewModel.b(Reflection.a(ArchiveById.class), null, null));
    }
}
