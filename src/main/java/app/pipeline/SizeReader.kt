/*
 * Function object mapping a NestedListResponse through toModel() and returning the result untyped.
 */
package app.pipeline

import app.network.dto.NestedListResponse

object SizeReader : (NestedListResponse) -> Any? {
    override fun invoke(response: NestedListResponse): Any? {
        return response.toModel()
    }
}
