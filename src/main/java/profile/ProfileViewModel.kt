/*
 * Keeps the profile rows in profileItems and starts fetchProfile in viewModelScope as soon as the
 * view model is built, so the work is cancelled when the view model is cleared.
 */
package profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.UserProfile
import app.pipeline.Repository
import app.ui.BaseViewModel
import app.ui.ListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The profile rows of the session user, rebuilt by fetchProfile whenever the user row changes. */
class ProfileViewModel(private val repository: Repository) : BaseViewModel() {
    val profileItems = MutableLiveData<List<ListItem>>()

    /**
     * Drops null emissions from the user flow, so collectors only see a present user.
     */
    fun profileUseCase(): Flow<UserProfile> = repository.getUser().filterNotNull()

    init {
        viewModelScope.launch { fetchProfile() }
    }
}
