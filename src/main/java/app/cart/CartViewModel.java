/*
 * Holds the cart screen's state as six LiveData streams, plus the repository and the two use cases
 * it was constructed with. Each stream is one MutableLiveData referenced by two fields: a mutable
 * field for writers and a read-only LiveData field that CartFragment observes. Both fields point
 * to the same object, so a value set on itemsData reaches observers of items. Every stream starts
 * with no value, so observers are not called until something is posted.
 */
package app.cart;

import androidx.lifecycle.LiveData;

import app.pipeline.Repository;
import app.domain.result.BannerListResponse;
import app.domain.result.BaseResponse;
import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.ClearCart;
import app.usecase.DeleteProduct;

public final class CartViewModel extends BaseViewModel {
    /**
     * Called directly by CartFragment, its dialog actions and DeleteCartSuspendAction for quantity
     * updates, deletes and clearing.
     */
    public final Repository repository;
    public final DeleteProduct checkoutUseCase;
    public final ClearCart orderGroupRewardUseCase;
    public final androidx.lifecycle.MutableLiveData<java.util.List<ListItem>> itemsData;
    public final LiveData<java.util.List<ListItem>> items;
    public final androidx.lifecycle.MutableLiveData<Boolean> emptyStateData;
    public final LiveData<Boolean> emptyState;
    public final androidx.lifecycle.MutableLiveData<Integer> totalData;
    public final LiveData<Integer> total;
    /**
     * Checkout result; CheckoutStatusObserver treats only success true with code 0 as a successful
     * checkout.
     */
    public final androidx.lifecycle.MutableLiveData<BaseResponse> checkoutStatusData;
    public final LiveData<BaseResponse> checkoutStatus;
    public final androidx.lifecycle.MutableLiveData<Boolean> progressData;
    public final LiveData<Boolean> progress;
    public final androidx.lifecycle.MutableLiveData<BannerListResponse> rewardData;
    public final LiveData<BannerListResponse> reward;

    public CartViewModel(Repository repository, DeleteProduct checkoutUseCase, ClearCart orderGroupRewardUseCase) {
        // Null dependencies are rejected here with an exception naming the parameter, so all three
        // fields are non-null for the view model's whole life.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutUseCase, "checkoutUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderGroupRewardUseCase, "orderGroupRewardUseCase");
        this.repository = repository;
        this.checkoutUseCase = checkoutUseCase;
        this.orderGroupRewardUseCase = orderGroupRewardUseCase;
        androidx.lifecycle.MutableLiveData<java.util.List<ListItem>> qVar = new androidx.lifecycle.MutableLiveData<>();
        this.itemsData = qVar;
        this.items = qVar;
        androidx.lifecycle.MutableLiveData<Boolean> qVar2 = new androidx.lifecycle.MutableLiveData<>();
        this.emptyStateData = qVar2;
        this.emptyState = qVar2;
        androidx.lifecycle.MutableLiveData<Integer> qVar3 = new androidx.lifecycle.MutableLiveData<>();
        this.totalData = qVar3;
        this.total = qVar3;
        androidx.lifecycle.MutableLiveData<BaseResponse> qVar4 = new androidx.lifecycle.MutableLiveData<>();
        this.checkoutStatusData = qVar4;
        this.checkoutStatus = qVar4;
        androidx.lifecycle.MutableLiveData<Boolean> qVar5 = new androidx.lifecycle.MutableLiveData<>();
        this.progressData = qVar5;
        this.progress = qVar5;
        androidx.lifecycle.MutableLiveData<BannerListResponse> qVar6 = new androidx.lifecycle.MutableLiveData<>();
        this.rewardData = qVar6;
        this.reward = qVar6;
    }
}
