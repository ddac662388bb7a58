/*
 * Keeps the selected address id as observable LiveData. setAddressId writes it through a coroutine
 * launched in the view model scope, so the new value appears when that coroutine runs, not
 * necessarily before setAddressId returns.
 */
package voucher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.BaseViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VoucherDataViewModel extends BaseViewModel {

    public final MutableLiveData<Integer> addressId = new MutableLiveData<>();
    public final LiveData<Integer> addressIdLiveData = this.addressId;

    public final void setAddressId(int idAddress) {
        // The null continuation is only a starting template: launch calls create to get an
        // instance bound to the real completion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherAddressSyncCoroutine(this, idAddress, null));
    }

}
