/*
 * Loads reward data on the IO dispatcher. It then stores it in rewardData, or passes any failure
 * to handleFailure.
 */
package app.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartViewModel.FetchRewardDataCoroutine() {

    val rewardData = withContext(Dispatchers.IO) {
        orderGroupRewardUseCase.execute()
    }

    rewardData.handle(::handleFailure) {
        this.rewardData.value = it
    }
}
