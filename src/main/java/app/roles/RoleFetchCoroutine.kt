/*
 * Loads the user's roles on the IO dispatcher while the progress flag is on, then publishes them
 * as OptionModel list items; failures go to handleFailure.
 */
@file:JvmName("RoleFetchCoroutine")
package app.roles

import option.OptionModel
import app.ui.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RoleViewModel.getUserRoles() {
    progressMutable.value = true
    withContext(Dispatchers.IO) {
        roleUseCase()
    }.also { progressMutable.value = false }.handle(
        onSuccess = { response ->
            progressMutable.value = false
            if (response.success && response.data.items.isNotEmpty()) {
                val list = ArrayList<ListItem>()
                response.data.items.map {
                    list.add(OptionModel(it.id, it.name, it.description))
                }
                rolesMutable.value = list
            }
        }, onFailure = ::handleFailure
    )
}
