package app.pipeline

import app.network.dto.ScheduleResponse

/**
 * Schedule response is converted to domain; mapping runs regardless of success.
 */
object TitleReader : (ScheduleResponse) -> Any? {
    override fun invoke(response: ScheduleResponse): Any? {
        return response.toDomain()
    }
}
