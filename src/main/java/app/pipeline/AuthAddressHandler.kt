package app.pipeline

import app.network.dto.AuthResponse

class AuthAddressHandler(private val repository: RepositoryImpl, private val addressId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val resp = p1 as AuthResponse
        // Local write happens only on success; the mapped response returns regardless.
        if (resp.success && resp.code == 0) {
            repository.local.addressList((addressId))
        }
        return resp.toDomain()
    }
}
