package app.pipeline

import app.network.dto.StatusResponse

/**
 * Plain status mapping; unlike ZeroCountNotifier it never touches the repository.
 */
object ValueReader3 : (StatusResponse) -> Any? {
    override fun invoke(response: StatusResponse): Any? {
        return response.toDomain()
    }
}
