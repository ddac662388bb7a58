package app.pipeline

import app.network.dto.RegionNameListResponse

/**
 * Region name list is mapped directly, with no repository write on success.
 */
object HostReader : (RegionNameListResponse) -> Any? {
    override fun invoke(response: RegionNameListResponse): Any? {
        return response.toDomain()
    }
}
