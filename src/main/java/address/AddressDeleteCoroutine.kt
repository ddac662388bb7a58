package address

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressDeleteCoroutine(private val viewModel: InsertAddressViewModel, private val addressId: Int) {

    /**
     * Must run on the main thread, since deleted is set with value after the IO call returns.
     */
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
