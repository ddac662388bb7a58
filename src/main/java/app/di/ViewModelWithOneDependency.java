/*
 * Builds VoucherPointViewModel from the FetchAll that the scope resolves; FetchAll is the type
 * SingleWithOneDependencyAlt constructs from the Repository.
 */
package app.di;

import app.usecase.FetchAll;
import app.voucher.ui.VoucherPointViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithOneDependency extends Lambda<VoucherPointViewModel> implements Function2<Scope, DefinitionParameters, VoucherPointViewModel> {
    /**
     * Stateless shared instance.
     */
    public static final ViewModelWithOneDependency INSTANCE = new ViewModelWithOneDependency();

    public ViewModelWithOneDependency() {
        // Arity 2 for Function2.
        super(2);
    }

    @Override
    public final VoucherPointViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // FetchAll is looked up with no qualifier; if it is not defined, or resolves to another
        // type, construction never happens.
        return new VoucherPointViewModel((FetchAll) viewModel.get(Reflection.getOrCreateKotlinClass(FetchAll.class), null, null));
    }
}
