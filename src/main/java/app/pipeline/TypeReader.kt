package app.pipeline

import app.network.dto.PointResponse

/**
 * Point response mapping stores nothing, so repeated calls are independent.
 */
object TypeReader : (PointResponse) -> Any? {
    override fun invoke(response: PointResponse): Any? {
        return response.toDomain()
    }
}
