/*
 * Holds a repository and a cart count. cartCount is the same MutableLiveData instance as
 * mutableCartCount, only typed read-only, so a value set on the mutable field reaches observers of
 * cartCount.
 */
package app.detail.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.pipeline.Repository;
import app.ui.BaseViewModel;

public final class CartBadgeViewModel extends BaseViewModel {

    public final Repository repository;

    public final MutableLiveData<Integer> mutableCartCount;
    public final LiveData<Integer> cartCount;

    public CartBadgeViewModel(Repository repository) {
        super();

        this.repository = repository;
        this.mutableCartCount = new MutableLiveData<>();
        cartCount = mutableCartCount;
    }
}
