package app.payment.guide

import app.usecase.GetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PaymentGuideDataRoutine(
    private val viewModel: PaymentGuideViewModel,
    private val guideCode: Int,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run(){
        // The loading flag is raised before the IO call and lowered when it returns; the guide
        // value, only in the success branch.
        viewModel.loadingState.value = true
        val paramsGuide = GetAddress.GetAddressParams(guideCode)
        val result = withContext(Dispatchers.IO) {
            viewModel.paymentGuideUseCase.execute(paramsGuide)
        }
        viewModel.loadingState.value = false
        result.handle(viewModel::handleFailure) {
            viewModel.mutableGuide.value = it
        }
    }
}
