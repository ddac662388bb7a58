package app.di;

import app.usecase.ArchiveById;
import app.voucher.history.VoucherHistoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Produces VoucherHistoryViewModel. Its single constructor argument is ArchiveById.
 */
public final class ViewModelWithOneDependencyH extends Lambda<VoucherHistoryViewModel> implements Function2<Scope, DefinitionParameters, VoucherHistoryViewModel> {
    public static final ViewModelWithOneDependencyH INSTANCE = new ViewModelWithOneDependencyH();

    public ViewModelWithOneDependencyH() {
        super(2);
    }

    @Override
    public final VoucherHistoryViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast to ArchiveById throws ClassCastException if the scope supplies another type.
        return new VoucherHistoryViewModel((ArchiveById) viewModel.get(Reflection.getOrCreateKotlinClass(ArchiveById.class), null, null));
    }
}
