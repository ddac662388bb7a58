package app.detail.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import app.pipeline.SsmDbRepository;
import app.ui.BaseViewModel;

public final class CartBadgeViewModel extends BaseViewModel {

    public final SsmDbRepository repository;

    public final q_2<Integer> mutableCartCount;
    public final LiveData<Integer> cartCount;

    public CartBadgeViewModel(SsmDbRepository repository) {
        super();

        this.repository = repository;
        this.mutableCartCount = new q_2<>();
        // cartCount and mutableCartCount are the same object, so observers of cartCount see every
        // value stored through the mutable field.
        cartCount = mutableCartCount;
    }
}
