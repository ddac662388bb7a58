/*
 * Deletes one address by id: the repository call runs on the IO dispatcher, then a failure goes to
 * the view model's handleFailure and a success sets its deleted flag to true. Loading state is
 * never touched.
 */
package address

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddressDeleteCoroutine(private val viewModel: InsertAddressViewModel, private val addressId: Int, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            viewModel.addressDeleteUseCase.repository.deleteAddress(addressId)
        }
        response.fold(
            viewModel::handleFailure,
            {
               viewModel.mutableDeleted.value = true
            }
        )
    }
}
