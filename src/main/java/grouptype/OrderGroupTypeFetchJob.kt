/*
 * Adds a fetch to OrderGroupTypeViewModel that runs its use case on the IO dispatcher and, back in
 * viewModelScope, turns each returned item into a RecipeItem for the group type list.
 */
package grouptype

import androidx.lifecycle.viewModelScope
import recipe.item2.RecipeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ListItem
import java.util.ArrayList

fun OrderGroupTypeViewModel.orderGroupType() = viewModelScope.launch {
    mutableLoading.value = true

    withContext(Dispatchers.IO) {
        useCase.execute()
    }.fold(::handleFailure) { response ->
        mutableLoading.value = false
        // Loading is cleared only on the success path, and a failed check here leaves groupTypes
        // as it was.
        if (response.success && response.statusCode == 0 && response.data.items.isNotEmpty()) {
            val list = ArrayList<ListItem>()
            response.data.items.forEach {
                list.add(
                    RecipeItem(
                        it.id,
                        it.name,
                        it.description,
                    )
                )
            }
            mutableGroupTypes.value = list
        }
    }
}
