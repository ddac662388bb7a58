package app.pipeline

import app.network.dto.StatusResponse

object StatusToDomain5 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException when the input is null or not a StatusResponse.
        val d = p1 as StatusResponse
        return d.toDomain()
    }
}
