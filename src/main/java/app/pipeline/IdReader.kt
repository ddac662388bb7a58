/*
 * Function object mapping a ListResponse through toModel() and returning the result untyped.
 */
package app.pipeline

import app.network.dto.ListResponse

object IdReader : (ListResponse) -> Any? {
    override fun invoke(response: ListResponse): Any? {
        return response.toModel()
    }
}
