/*
 * Holds the wallet screen's state as MutableLiveData, each paired with a read-only LiveData view.
 * History, loading, total and page are written by walletHistoryCoroutine from outside this class.
 * Saldo is written by loadSaldo here. The use cases are public so the history loader can call
 * withdrawHistoryUseCase directly.
 */
package app.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.ListPromos
import app.usecase.RemoveItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel(
    val withdrawHistoryUseCase: RemoveItem,
    val saldoUseCase: ListPromos
) : BaseViewModel() {

    /**
     * The mutable fields are public so package-level loaders can write them; observers use the
     * LiveData views.
     */
    val mutableHistory = MutableLiveData<List<ListItem>>()
    val history: LiveData<List<ListItem>> = mutableHistory

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading


    val mutableTotal = MutableLiveData<Int>()
    val total: LiveData<Int> = mutableTotal

    val mutablePage = MutableLiveData<Int>()
    val page: LiveData<Int> = mutablePage


    val mutableSaldo = MutableLiveData<Int>()
    val saldo: LiveData<Int> = mutableSaldo

    /**
     * Fetches the balance on IO within viewModelScope. A failure goes to handleFailure, and a
     * response with success false leaves saldo unchanged.
     */
    fun loadSaldo() = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            saldoUseCase()
        }
        result.fold(
            this@WalletViewModel::handleFailure,
            {
                if (it.success) {
                    mutableSaldo.value = it.data.saldo
                }
            }
        )
    }
}
