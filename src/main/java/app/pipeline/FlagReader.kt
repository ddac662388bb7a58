/*
 * Function object mapping a PagedListResponse through toModel() and returning the result untyped.
 */
package app.pipeline

import app.network.dto.PagedListResponse

object FlagReader : (PagedListResponse) -> Any? {
    override fun invoke(response: PagedListResponse): Any? {
        return response.toModel()
    }
}
