package app.roles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RoleViewModel.updateRole(id: Int, name: String, description: String) {
    successMutable.value = true
    withContext(Dispatchers.IO) {
        // The whole response goes to statusMutable unchecked. Observers judge its success.
        roleUpdateUseCase.repository.updateRole(id, name, description)
    }.handle(
        onSuccess = { response ->
            successMutable.value = false
            submitResultMutable.value = response
        }, onFailure = ::handleFailure
    )
}
