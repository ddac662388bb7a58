package app.pipeline

import app.network.dto.AuthResponse

class AuthSaveHandler(private val repository: RepositoryImpl) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException when the input is null or not an AuthResponse.
        val resp = p1 as AuthResponse
        if (resp.success && resp.code == 0) {
            // Saves locally only on success with code 0 and a non-null token.
            resp.data?.let { d -> if (d.token != null) repository.local.detail(d.data, d.token) }
        }
        return resp.toDomain()
    }
}
