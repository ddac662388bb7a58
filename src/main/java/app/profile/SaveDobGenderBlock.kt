/*
 * Runs the birth-date and gender update as a coroutine body: the use case executes on the IO
 * dispatcher, and the outcome is written back after returning to the caller's context.
 */
package app.profile

import app.failure.Failure
import app.usecase.BirthdateQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saves the picked birth date (year-month-day) and gender; dobSaved is true while the request
 * runs, the answer goes to result.
 */
class SaveDobGenderBlock(
    private val viewModel: ProfileDobGenderViewModel,
    private val dob: String,
    private val gender: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableDobSaved.value = true
        val result = withContext(Dispatchers.IO) {
            viewModel.profileChangeDobGenderUseCase.execute(BirthdateQuery.Params(dob, gender))
        }
        // Both branches reset the flag before publishing, so it is already false when the failure
        // or the response reaches observers.
        result.fold({
            viewModel.mutableDobSaved.value = false
            viewModel.handleFailure(it as Failure)
        }) {
            viewModel.mutableDobSaved.value = false
            viewModel.mutableResult.value = it as app.domain.result.BaseResponse
        }
    }
}
