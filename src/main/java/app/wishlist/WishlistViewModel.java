/*
 * Holds the wishlist use case and five LiveData streams that WishlistFragment observes: items,
 * loading, empty, current page and total pages. Each stream is a pair of one MutableLiveData with
 * a read-only LiveData field that points to the same object.
 */
package app.wishlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.ItemByIndexUseCase;

import java.util.List;

public final class WishlistViewModel extends BaseViewModel {

    //region properties
    public final ItemByIndexUseCase wishlistUseCase;
    /**
     * Both the mutable field and its read-only twin are public, so the values the fragment sees
     * are whatever is written through the mutable one.
     */
    public final MutableLiveData<List<ListItem>> mutableItems;
    public final LiveData<List<ListItem>> items;
    public final MutableLiveData<Boolean> mutableLoading;
    public final LiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> mutableEmpty;
    public final LiveData<Boolean> isEmpty;
    public final MutableLiveData<Integer> mutableCurrentPage;
    public final LiveData<Integer> currentPage;
    public final MutableLiveData<Integer> mutableTotalPages;
    public final LiveData<Integer> totalPages;
    //endregion

    public WishlistViewModel(final ItemByIndexUseCase wishlistMeUseCase) {
        super();
        
        Intrinsics.checkNotNullParameter(wishlistMeUseCase, "wishlistMeUseCase");
        wishlistUseCase = wishlistMeUseCase;

        // A no-argument MutableLiveData holds no value, so observers get nothing until a value is
        // set.
        mutableItems = new MutableLiveData<>();
        items = mutableItems;

        mutableLoading = new MutableLiveData<>();
        isLoading = mutableLoading;
        
        mutableEmpty = new MutableLiveData<>();
        isEmpty = mutableEmpty;
        
        mutableCurrentPage = new MutableLiveData<>();
        currentPage = mutableCurrentPage;
        
        mutableTotalPages = new MutableLiveData<>();
        totalPages = mutableTotalPages;
    }
}
