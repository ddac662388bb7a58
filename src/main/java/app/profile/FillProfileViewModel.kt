/*
 * Saves the date of birth and gender off the main thread and reports through two LiveData streams:
 * dobSaved is true while the request is running, and result receives the StatusEntity on success,
 * while failures go to the base class's handleFailure.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.usecase.BirthdateQuery
import app.ui.BaseViewModel
import com.quatetra.app.domain.entities.StatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FillProfileViewModel(private val profileChangeDobGenderUseCase: BirthdateQuery) : BaseViewModel() {
    private val mutableDobSaved = MutableLiveData<Boolean>()
    private val mutableResult = MutableLiveData<StatusEntity>()

    val dobSaved: LiveData<Boolean> = mutableDobSaved
    val result: LiveData<StatusEntity> = mutableResult

    fun changeFillProfile(
        input: String,
        option: Int,
    ) {
        viewModelScope.launch {
            // Set before the request starts, and set back to false when it returns, before it is
            // passed to handle.
            mutableDobSaved.value = true

            val result =
                withContext(Dispatchers.IO) {
                    // The use case runs on the IO dispatcher, and the coroutine then resumes on
                    // viewModelScope's main dispatcher, so the LiveData values below are set on
                    // the main thread.
                    profileChangeDobGenderUseCase.execute(BirthdateQuery.Params(input, option))
                }

            mutableDobSaved.value = false
            result.handle(::handleFailure) {
                mutableResult.value = it
            }
        }
    }
}
