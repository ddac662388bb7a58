/*
 * Handles clicks for DetailActivity's navigation buttons. One class serves both buttons, chosen by
 * the mode fixed at construction, and each click starts a new activity from the detail screen.
 */
package app.detail.cart;

import android.content.Intent;
import android.view.View;

import com.quatetra.app.mvvm.cart.CartActivity;
import com.quatetra.app.mvvm.detail.DetailActivity;
import com.quatetra.app.mvvm.search.SearchActivity;

public final class DetailNavClickListener implements View.OnClickListener {

    public final int mode;
    public final DetailActivity detailActivity;

    public DetailNavClickListener(DetailActivity detailActivity, int mode) {
        this.mode = mode;
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens search, any other mode opens the cart.
        switch (mode) {
            case 0:
                // The intents are explicit and carry no extras, so the target screen opens without
                // any product data from this screen.
                detailActivity.startActivity(new Intent(detailActivity, SearchActivity.class));
                return;
            default:
                detailActivity.startActivity(new Intent(detailActivity, CartActivity.class));
                return;
        }
    }
}
