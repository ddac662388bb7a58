/*
 * Handles two detail-fragment buttons chosen by mode. Mode 0 shows a new ShippingPriceFragment
 * through the parent fragment manager, tagged with its class's simple name. Any other mode starts
 * CartActivity using the intent built by CartActivity.newIntent.
 */
package app.detail.cart;

import android.content.Context;
import android.view.View;

import app.shipping.ShippingPriceFragment;

import com.quatetra.app.mvvm.cart.CartActivity;

public final class ProductFragmentClickListener implements View.OnClickListener {

    public final int mode;
    public final DetailFragment productFragment;

    public ProductFragmentClickListener(DetailFragment productFragment, int mode) {
        this.mode = mode;
        this.productFragment = productFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                new ShippingPriceFragment().show(productFragment.getParentFragmentManager(),
                        ShippingPriceFragment.class.getSimpleName());
                return;
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this click must arrive while it is attached.
                Context context = productFragment.requireContext();
                productFragment.startActivity(CartActivity.newIntent(context));
                return;
        }
    }
}
