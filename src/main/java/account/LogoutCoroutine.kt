package account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The logout confirmed in the dialog, run in the view model's scope. */
class LogoutCoroutine(private val viewModel: AccountViewModel, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.logout()
}
