/*
 * Loads the intro on the IO dispatcher, then posts it to mutableSubmitting on the calling context.
 */
@file:JvmName("GetIntroCoroutine")
package app.region

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.region.RegionViewModel as RegionMainViewModel

suspend fun RegionMainViewModel.getIntroCoroutine() {
    val result = withContext(Dispatchers.IO) {
        repository.getIntro()
    }
    mutableSubmitting.value = result
}
