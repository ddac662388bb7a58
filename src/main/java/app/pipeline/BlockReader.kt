package app.pipeline

import app.network.dto.ChatMessagesResponse

/**
 * Chat messages are mapped to domain; failed responses are mapped too.
 */
object BlockReader : (ChatMessagesResponse) -> Any? {
    override fun invoke(response: ChatMessagesResponse): Any? {
        return response.toDomain()
    }
}
