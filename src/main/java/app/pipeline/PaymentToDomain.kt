package app.pipeline

import app.network.dto.PaymentResponse

object PaymentToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-PaymentResponse input fails the cast with ClassCastException.
        val d = p1 as PaymentResponse
        return d.toDomain()
    }
}
