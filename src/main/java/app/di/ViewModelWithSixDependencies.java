/*
 * Assembles CheckoutDataViewModel from six objects resolved out of the Koin scope: ListPromos,
 * Repository, GetWallet, GetInvoice, ClearCart and GetCartItems, in that constructor order.
 */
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
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelWithSixDependencies extends Lambda<CheckoutDataViewModel> implements Function2<Scope, DefinitionParameters, CheckoutDataViewModel> {
    /**
     * Stateless shared instance.
     */
    public static final ViewModelWithSixDependencies INSTANCE = new ViewModelWithSixDependencies();

    public ViewModelWithSixDependencies() {
        super(2);
    }

    @Override
    public final CheckoutDataViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // Both arguments are null-checked before any of the six lookups run.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so lookups happen in the listed order; the
        // first missing or mistyped definition throws and the later ones are never resolved.
        // Reordering the constructor parameters needs the casts reordered too.
        return new CheckoutDataViewModel((ListPromos) viewModel.get(Reflection.getOrCreateKotlinClass(ListPromos.class), null, null), (Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (GetWallet) viewModel.get(Reflection.getOrCreateKotlinClass(GetWallet.class), null, null), (GetInvoice) viewModel.get(Reflection.getOrCreateKotlinClass(GetInvoice.class), null, null), (ClearCart) viewModel.get(Reflection.getOrCreateKotlinClass(ClearCart.class), null, null), (GetCartItems) viewModel.get(Reflection.getOrCreateKotlinClass(GetCartItems.class), null, null));
    }
}
