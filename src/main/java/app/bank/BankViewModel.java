/*
 * A view model whose constructor requires a non-null ListCart, rejecting null through Kotlin's
 * parameter check, which reports it under the name bankUseCase.
 */
package app.bank;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;
import app.usecase.ListCart;

import kotlin.jvm.internal.Intrinsics;

public final class BankViewModel extends BaseViewModel {

    public BankViewModel(ListCart listCart) {
        Intrinsics.checkNotNullParameter(listCart, "bankUseCase");
        MutableLiveData mutableLiveData = new MutableLiveData();
        MutableLiveData mutableLiveData2 = new MutableLiveData();
    }
}
