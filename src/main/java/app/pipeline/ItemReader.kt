package app.pipeline

import app.network.dto.ProductDetailResponse

/**
 * Product detail mapping; failed responses are mapped too, not filtered.
 */
object ItemReader : (ProductDetailResponse) -> Any? {
    override fun invoke(response: ProductDetailResponse): Any? {
        return response.toDomain()
    }
}
