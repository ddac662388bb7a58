/*
 * Creates VoucherActionViewModel from CommentsById and PageRange resolved in the scope, the two
 * types SingleWithOneDependencyF and SingleWithOneDependencyI build from the Repository.
 */
package app.di;

import app.usecase.CommentsById;
import app.usecase.PageRange;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import voucher.VoucherActionViewModel;

public final class ViewModelWithTwoDependenciesB extends Lambda<VoucherActionViewModel> implements Function2<Scope, DefinitionParameters, VoucherActionViewModel> {
    /**
     * Shared instance with no state.
     */
    public static final ViewModelWithTwoDependenciesB INSTANCE = new ViewModelWithTwoDependenciesB();

    public ViewModelWithTwoDependenciesB() {
        super(2);
    }

    @Override
    public final VoucherActionViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // Null checks run before either lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right, CommentsById then PageRange; a failure in the first
        // skips the second, and a mistyped result throws ClassCastException.
        return new VoucherActionViewModel((CommentsById) viewModel.get(Reflection.getOrCreateKotlinClass(CommentsById.class), null, null), (PageRange) viewModel.get(Reflection.getOrCreateKotlinClass(PageRange.class), null, null));
    }
}
