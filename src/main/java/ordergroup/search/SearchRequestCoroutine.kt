package ordergroup.search

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.usecase.FindByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ordergroup.participant.OrderGroupParticipant

fun OrderGroupSearchViewModel.searchOrderGroups(query: String?) {
    // A newer search drops the one still in flight, so a late answer cannot replace its results.
    searchJob?.cancel()
    searchJob = viewModelScope.launch {
        // Set before the IO call so progress shows during the request.
        mutableLoading.value = true
        // A null query is sent as an empty string; others are percent-encoded, e.g. "red onion"
        // becomes "red%20onion".
        val encode = Uri.encode(query ?: "")
        val result = withContext(Dispatchers.IO) {
            orderGroupSearchUseCase.run(FindByToken.FindByTokenParams(encode))
        }
        mutableLoading.value = false
        result.handle(::handleFailure) { response ->
            mutableLoading.value = false
            // A failed or empty response leaves the previous results in place.
            if (response.success && response.code == 0 && response.data.items.isNotEmpty()) {
                mutableResults.value = response.data.items.map { item ->
                    OrderGroupParticipant(
                        id = item.id,
                        name = item.name,
                        imageUrl = "https://media.example/storage/assets/images/users/${item.description}",
                        isInvited = false,
                    )
                }
            }
        }
    }
}

/** Drops the search in flight, if any, so its answer does not refill a cleared list. */
fun OrderGroupSearchViewModel.cancelSearch() {
    searchJob?.cancel()
    mutableLoading.value = false
}
