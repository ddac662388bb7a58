/*
 * Updates one address through the edit use case's repository on the IO dispatcher, passing the id
 * with the address, longAddress, pickName and pickPhone values, and reports progress and outcome
 * through the view model's LiveData.
 */
package address

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddressEditCoroutine(private val viewModel: InsertAddressViewModel, private val addressId: Int,
                           private val address: String,private val longAddress: String,
                           private val pickName: String, private val pickPhone: String,
                           c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {



    /**
     * Must run on the main thread because LiveData setValue is used. Loading is cleared only on
     * the call's return; failures go to handleFailure.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableLoading.setValue(true)
        val response = withContext(Dispatchers.IO) {
            viewModel.addressEditUseCase.repository.updateAddress(addressId,address,longAddress,pickName,pickPhone)
        }
        // Loading is cleared before the result is inspected, so observers see it false on both the
        // failure and success branches.
        viewModel.mutableLoading.setValue(false)
        response.fold(
            viewModel::handleFailure,
            {
                viewModel.mutableLoading.setValue(false)
                // The error LiveData receives the response's success field.
                viewModel.mutableError.setValue(it.success)
            }
        )
    }
}
