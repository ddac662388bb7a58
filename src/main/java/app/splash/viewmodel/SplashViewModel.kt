/*
 * Runs the splash-time checks, each inside viewModelScope with the blocking call moved to
 * Dispatchers.IO. Each result is published as a Boolean LiveData back on the main thread, where
 * setting value directly is allowed. Failures from the two use cases go to handleFailure from
 * BaseViewModel.
 */
package app.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.pipeline.Repository
import app.ui.BaseViewModel
import app.usecase.ListOrders
import app.usecase.UserByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    private val splashUseCase: ListOrders,
    private val tokenUseCase: UserByToken,
    private val repository: Repository
): BaseViewModel() {

    private val isLoadingState = MutableLiveData<Boolean>()
    private val tokenUpdatedState = MutableLiveData<Boolean>()
    private val roleResultState = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = isLoadingState
    val tokenUpdated: LiveData<Boolean> = tokenUpdatedState
    val roleResult: LiveData<Boolean> = roleResultState

    fun checkRole() = viewModelScope.launch {

        val role: Boolean = withContext(Dispatchers.IO) {
            repository.fetchRole()
        }

        roleResultState.value = role
    }

    fun checkUsers() = viewModelScope.launch {

        val users = withContext(Dispatchers.IO) { splashUseCase.invoke() }

        // On success, isLoading becomes whether the response carried data, so null data yields
        // false.
        users.fold(::handleFailure) { ordersResponse ->
            isLoadingState.value = ordersResponse.data != null
        }
    }

    fun updateToken(token: String?) = viewModelScope.launch {

        // Reset first so observers see false while the request runs; it stays false when the call
        // fails.
        tokenUpdatedState.value = false

        val get = withContext(Dispatchers.IO) { tokenUseCase.execute(UserByToken.Params(token)) }

        get.fold(::handleFailure) {
            tokenUpdatedState.value = true
        }
    }
}
