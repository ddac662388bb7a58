package app.pipeline

import app.network.dto.NotificationListResponse

object NotificationListToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-NotificationListResponse input fails the cast with ClassCastException.
        val d = p1 as NotificationListResponse
        return d.toDomain()
    }
}
