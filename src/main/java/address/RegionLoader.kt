/*
 * Runs as a coroutine block that fetches the region stream from the view model's repository on the
 * IO dispatcher. It then collects the stream on the launching context and writes each region into
 * the view model's _region.
 */
package address

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RegionLoader(private val addressViewModel: AddressViewModel, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = load()

    // Publishes every region emitted by the repository to the view model.
    suspend fun load() {
        val user = withContext(Dispatchers.IO) {
            addressViewModel.repository.getRegion()
        }

        user.collect { user ->
            addressViewModel._region.value = user
        }
    }
}
