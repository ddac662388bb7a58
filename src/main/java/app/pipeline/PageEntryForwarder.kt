package app.pipeline

import app.network.dto.NotificationResponse

class PageEntryForwarder(private val repository: RepositoryImpl) : (NotificationResponse) -> Any? {
    override fun invoke(response: NotificationResponse): Any? {
        // The notification item takes its notification and message fields from response.data;
        // nothing is stored on failure.
        if (response.success) {
            repository.local.addNotification(
                model.NotificationItem(
                    1,
                    response.data.notification,
                    response.data.message
                )
            )
        }
        // Reached whether or not the save ran, so callers always get the converted response.
        return response.toDomain()
    }
}
