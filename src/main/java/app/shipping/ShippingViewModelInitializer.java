package app.shipping;

import androidx.lifecycle.l_2;

import app.core.Lambda;
import app.core.Reflection;
import app.di.Qualifier;
import app.functions.Function0;
import app.utils.RuntimeUtilsKt;

/**
 * Function to provide the {@link ShippingPriceViewModel}
 */
public final class ShippingViewModelInitializer extends Lambda implements Function0 {

    public final l_2 owner;

    public ShippingViewModelInitializer(l_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    /**
     * Resolves ShippingPriceViewModel for owner. The qualifier and parameters given to the
     * constructor are not kept, and null is always passed for both.
     */
    @Override
    public Object invoke() {
        return RuntimeUtilsKt.getViewModel(
                owner,
                Reflection.getOrCreateKotlinClass(ShippingPriceViewModel.class), null, null
        );
    }
}
