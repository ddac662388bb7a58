package app.roles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RoleViewModel.updateRole(id: Int, name: String, description: String) {
    updateProgressMutable.value = true
    withContext(Dispatchers.IO) {
        // The whole response goes to statusMutable unchecked. Observers judge its success.
        updateRoleUseCase.repository.updateRole(id, name, description)
    }.handle(
        onSuccess = { response ->
            updateProgressMutable.value = false
            statusMutable.value = response
        }, onFailure = ::handleFailure
    )
}
