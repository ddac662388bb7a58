/*
 * Sends the chosen role's id, name and description to the repository on the IO dispatcher, raising
 * a flag while the call runs and publishing the response as the submit result.
 */
package app.roles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The view model's members under the names this routine uses. */
private val RoleViewModel.updateProgressMutable get() = successMutable
private val RoleViewModel.updateRoleUseCase get() = roleUpdateUseCase
private val RoleViewModel.statusMutable get() = submitResultMutable

internal suspend fun RoleViewModel.updateRole(id: Int, name: String, description: String) {
    updateProgressMutable.value = true
    withContext(Dispatchers.IO) {
        updateRoleUseCase.repository.updateRole(id, name, description)
    }.handle(
        onSuccess = { response ->
            updateProgressMutable.value = false
            statusMutable.value = response
        }, onFailure = {
            updateProgressMutable.value = false
            handleFailure(it)
        }
    )
}
