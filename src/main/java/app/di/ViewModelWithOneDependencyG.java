package app.di;

import app.payment.guide.PaymentGuideViewModel;
import app.usecase.GetAddress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Produces PaymentGuideViewModel. Its only constructor argument is GetAddress.
 */
public final class ViewModelWithOneDependencyG extends Lambda implements Function2<Scope, a_2, PaymentGuideViewModel> {
    public static final ViewModelWithOneDependencyG INSTANCE = new ViewModelWithOneDependencyG();

    public ViewModelWithOneDependencyG() {
        super(2);
    }

    @Override
    public final PaymentGuideViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");
        // The cast to GetAddress throws ClassCastException if the scope returns a different type.
        return new PaymentGuideViewModel((GetAddress) viewModel.b(Reflection.a(GetAddress.class), null, null));
    }
}
