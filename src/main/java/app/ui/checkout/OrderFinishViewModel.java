/*
 * Holds the order-finish result and a loading flag, each as a MutableLiveData paired with a
 * LiveData field that points at the same object. Values set on a mutable field are what observers
 * of its LiveData twin receive, because the constructor assigns each pair from one instance.
 */
package app.ui.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.result.BannerResponse;

import app.ui.BaseViewModel;

import app.usecase.DeleteAddress;

public final class OrderFinishViewModel extends BaseViewModel {

    public final DeleteAddress orderFinishUseCase;
    public final LiveData<Boolean> loading;
    public final LiveData<BannerResponse> orderFinish;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<BannerResponse> mutableOrderFinish;

    public OrderFinishViewModel(DeleteAddress orderFinishUseCase) {
        super();
        this.orderFinishUseCase = orderFinishUseCase;
        this.mutableOrderFinish = new MutableLiveData<>();
        this.orderFinish = this.mutableOrderFinish;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
    }
}
