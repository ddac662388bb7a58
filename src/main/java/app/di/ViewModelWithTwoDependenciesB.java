package app.di;

import app.usecase.CommentsById;
import app.usecase.PageRange;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;
import voucher.VoucherActionViewModel;

/**
 * Produces VoucherActionViewModel from two use cases, CommentsById and PageRange, each a single
 * definition built from Repository.
 */
public final class ViewModelWithTwoDependenciesB extends Lambda implements Function2<Scope, a_2, VoucherActionViewModel> {
    public static final ViewModelWithTwoDependenciesB INSTANCE = new ViewModelWithTwoDependenciesB();

    public ViewModelWithTwoDependenciesB() {
        super(2);
    }

    @Override
    public final VoucherActionViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // CommentsById is evaluated before PageRange, matching the constructor's parameter order.
        // Either cast fails on a type mismatch.
        return new VoucherActionViewModel((CommentsById) viewModel.b(Reflection.a(CommentsById.class), null, null), (PageRange) viewModel.b(Reflection.a(PageRange.class), null, null));
    }
}
