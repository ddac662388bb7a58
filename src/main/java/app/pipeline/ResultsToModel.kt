/*
 * Casts the input to ResultsResponse and returns its toModel result.
 */
package app.pipeline

import app.network.dto.ResultsResponse

object ResultsToModel : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val d = p1 as ResultsResponse
        return d.toModel()
    }
}
