/*
 * Koin definition function: each invoke resolves one dependency from the given Scope and returns a
 * new view model, holding no state of its own.
 */
package app.di;

import app.usecase.ArchiveById;
import app.voucher.history.VoucherHistoryDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Produces VoucherHistoryDetailViewModel. Its single constructor argument is ArchiveById.
 */
public final class ViewModelWithOneDependencyH extends Lambda<VoucherHistoryDetailViewModel> implements Function2<Scope, DefinitionParameters, VoucherHistoryDetailViewModel> {
    /**
     * Shared instance, usable for every call because the class has no fields.
     */
    public static final ViewModelWithOneDependencyH INSTANCE = new ViewModelWithOneDependencyH();

    public ViewModelWithOneDependencyH() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    public final VoucherHistoryDetailViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ArchiveById is looked up without qualifier or parameters; a missing definition or wrong
        // type throws before construction.
        return new VoucherHistoryDetailViewModel((ArchiveById) viewModel.get(Reflection.getOrCreateKotlinClass(ArchiveById.class), null, null));
    }
}
