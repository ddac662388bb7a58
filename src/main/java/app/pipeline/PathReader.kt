/*
 * Function object mapping a DescriptionResponse through toModel() and returning the result
 * untyped.
 */
package app.pipeline

import app.network.dto.DescriptionResponse

object PathReader : (DescriptionResponse) -> Any? {
    override fun invoke(response: DescriptionResponse): Any? {
        return response.toModel()
    }
}
