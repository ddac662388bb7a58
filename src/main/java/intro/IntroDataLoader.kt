/*
 * Records the intro as seen by inserting an IntroItem with isIntro set, run off the main thread on
 * Dispatchers.IO.
 */
package intro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.IntroItem
import kotlin.coroutines.Continuation

/** Launched by IntroActivity: stores that the intro was shown (table intro, isIntro = true). */
class IntroDataLoader(
    private val viewModel: IntroViewModel,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = withContext(Dispatchers.IO) {
        // The new item's id is 0, so with autoGenerate each call adds a fresh row.
        viewModel.introDao.insert(IntroItem().apply { isIntro = true })
    }
}
