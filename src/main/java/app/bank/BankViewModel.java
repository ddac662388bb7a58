package app.bank;

import androidx.lifecycle.q_2;

import app.ui.BaseViewModel;
import app.usecase.ListCart;

import app.core.j_2;

public final class BankViewModel extends BaseViewModel {

    /**
     * listCart is passed to j_2.e under the name bankUseCase.
     */
    public BankViewModel(ListCart listCart) {
        j_2.e(listCart, "bankUseCase");
        q_2 mutableLiveData = new q_2();
        q_2 mutableLiveData2 = new q_2();
    }
}
