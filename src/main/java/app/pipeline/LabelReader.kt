package app.pipeline

import app.network.dto.PagedVoucherResponse

/**
 * Paged voucher mapping; the object holds no state between invocations.
 */
object LabelReader : (PagedVoucherResponse) -> Any? {
    override fun invoke(response: PagedVoucherResponse): Any? {
        return response.toDomain()
    }
}
