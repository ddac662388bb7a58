/*
 * Function object mapping a PaymentInfoResponse through toModel() and returning the result
 * untyped.
 */
package app.pipeline

import app.network.dto.PaymentInfoResponse

object KeyReader : (PaymentInfoResponse) -> Any? {
    override fun invoke(response: PaymentInfoResponse): Any? {
        return response.toModel()
    }
}
