/*
 * Holds address state as LiveData pairs, each a mutable source with a read-only view. Construction
 * starts loading the user profile into address, and insertAddress writes loading and error. The
 * edit and delete coroutine classes reach into this view model's use cases, public mutable
 * LiveData and handleFailure. Repository work runs on Dispatchers.IO, and each LiveData write here
 * happens back in viewModelScope.
 */
package address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.UserProfile
import app.pipeline.Repository
import app.ui.BaseViewModel
import app.usecase.CancelOrder
import app.usecase.RecipeUpdate
import app.usecase.UpdateProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsertAddressViewModel(
    val insertAddressUseCase: RecipeUpdate,
    val addressEditUseCase: UpdateProfile,
    val addressDeleteUseCase: CancelOrder,
    val repository: Repository
) : BaseViewModel() {

    private val mutableText = MutableLiveData<String>()
    val text: LiveData<String>
        get() = mutableText

    /**
     * Public rather than private so AddressEditCoroutine can set it; mutableError and
     * mutableDeleted are public for the same reason.
     */
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading


    val mutableError = MutableLiveData<Boolean>()
    val error: LiveData<Boolean>
        get() = mutableError

    val mutableDeleted = MutableLiveData<Boolean>()
    val deleted: LiveData<Boolean>
        get() = mutableDeleted

    val address: LiveData<UserProfile>
        get() = mutableAddress

    /**
     * Properties and init blocks run in textual order, so this field exists before the init block
     * below can write to it.
     */
    private val mutableAddress = MutableLiveData<UserProfile>()

    init {
      viewModelScope.launch {
          // Fetches the profile off the main thread; on failure address stays unset and
          // handleFailure receives the failure.
          val response = withContext(Dispatchers.IO) {
              repository.getUserProfile()
          }
          response.fold(
              ::handleFailure,
              {
                  mutableAddress.value = it
              }
          )
      }
    }

    /**
     * Returns the launched Job. Loading is reset on both paths; error is set to the result's
     * success flag only on success; failures go to handleFailure.
     */
    fun insertAddress(
        address: String,
        longAddress: String,
        pickName: String,
        pickPhone: String,
        idUser: Int
    ) = viewModelScope.launch {
        // Set before switching to IO, so observers see loading while the insert runs.
        mutableLoading.value = true
        val response = withContext(Dispatchers.IO) {
            insertAddressUseCase.repository.insertAddress(address, longAddress, pickName, pickPhone, idUser)
        }
        response.fold(
            { failure ->
                mutableLoading.value = false
                handleFailure(failure)
            },
            {
                mutableLoading.value = false
                mutableError.value = it.success
            }
        )
    }

    fun setText(text: String) {
        mutableText.value = text
    }


}
