/*
 * Submits an order: copies the checkout parameters into the order use case's params, runs the use
 * case off the main thread, and hands the outcome back to the view model.
 */
package app.checkout.progress

import app.usecase.CreateOrder
import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitCheckoutCoroutine(
    private val viewModel: CheckoutProgressViewModel,
    private val params: CheckoutParams
) {

    suspend fun invoke() {
        val state =
            withContext(Dispatchers.IO) {
                // Arguments are positional, so their order must match the CreateOrderParams
                // constructor; swapping two fields of the same type would compile yet send wrong
                // values.
                viewModel.orderUseCase
                    .invoke(
                        CreateOrder.CreateOrderParams(
                            params.subtotal,
                            params.total,
                            params.ongkir,
                            params.region,
                            params.idRegion,
                            params.idShippingAddress,
                            params.idOngkir,
                            params.paymentMethod,
                            params.products,
                            params.note,
                            params.shippingDates,
                            params.useVouchers,
                            params.idVoucher,
                            params.useSaldos,
                            params.saldos,
                            params.paymentExpired,
                            params.orderGroup,
                            params.orderGroupParticipant,
                            params.shift,
                            params.groupReward,
                            params.idPaymentInstant,
                            params.ovoPhoneNumber
                        )
                    )
            }
        // Runs after withContext returns, on the caller's dispatcher: the first function receives
        // a failure, the second the success value, which is written to mutableState.
        state.either(
            viewModel::handleFailure
        ) { viewModel.mutableState.value = it }
    }
}
