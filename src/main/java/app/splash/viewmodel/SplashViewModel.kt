package app.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.q_2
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

    private val isLoadingState = q_2<Boolean>()
    private val tokenUpdatedState = q_2<Boolean>()
    private val roleResultState = q_2<Boolean>()

    val isLoading: LiveData<Boolean> = isLoadingState
    val tokenUpdated: LiveData<Boolean> = tokenUpdatedState
    val roleResult: LiveData<Boolean> = roleResultState

    fun checkRole() = viewModelScope.launch {

        // The role is fetched off the main thread and posted back from viewModelScope.
        val role: Boolean = withContext(Dispatchers.IO) {
            repository.fetchRole()
        }

        roleResultState.j(role)
    }

    fun checkUsers() = viewModelScope.launch {

        val users = withContext(Dispatchers.IO) { splashUseCase.invoke() }

        users.fold(::handleFailure) { ordersResponse ->
            isLoadingState.j(ordersResponse.data != null)
        }
    }

    fun updateToken(token: String?) = viewModelScope.launch {

        // The flag is reset first, so observers see true only after this request succeeds; on
        // failure it stays false and handleFailure runs.
        tokenUpdatedState.j(false)

        val get = withContext(Dispatchers.IO) { tokenUseCase.execute(UserByToken.Params(token)) }

        get.fold(::handleFailure) {
            tokenUpdatedState.j(true)
        }
    }
}
