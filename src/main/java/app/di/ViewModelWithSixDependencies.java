package app.di;

import app.checkout.bind.CheckoutDataViewModel;
import app.pipeline.Repository;
import app.usecase.ClearCart;
import app.usecase.GetCartItems;
import app.usecase.GetInvoice;
import app.usecase.GetWallet;
import app.usecase.ListPromos;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds CheckoutDataViewModel from six scope lookups. The class has no instance fields, so the
 * shared INSTANCE can serve every call.
 */
public final class ViewModelWithSixDependencies extends Lambda implements Function2<Scope, a_2, CheckoutDataViewModel> {
    public static final ViewModelWithSixDependencies INSTANCE = new ViewModelWithSixDependencies();

    public ViewModelWithSixDependencies() {
        super(2);
    }

    @Override
    public final CheckoutDataViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // Arguments are evaluated left to right, so ListPromos is fetched first. Each cast must
        // match the constructor parameter in its position, or a ClassCastException is thrown.
        return new CheckoutDataViewModel((ListPromos) viewModel.b(Reflection.a(ListPromos.class), null, null), (Repository) viewModel.b(Reflection.a(Repository.class), null, null), (GetWallet) viewModel.b(Reflection.a(GetWallet.class), null, null), (GetInvoice) viewModel.b(Reflection.a(GetInvoice.class), null, null), (ClearCart) viewModel.b(Reflection.a(ClearCart.class), null, null), (GetCartItems) viewModel.b(Reflection.a(GetCartItems.class), null, null));
    }
}
