package voucher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

/**
 * Holds the chosen address id for the voucher screens.
 */
public final class VoucherDataViewModel extends BaseViewModel {

    public final MutableLiveData<Integer> addressId = new MutableLiveData<>();
    /**
     * Same object as addressId, exposed as read-only LiveData.
     */
    public final LiveData<Integer> addressIdLiveData = this.addressId;

}
