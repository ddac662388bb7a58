package app.pipeline

import app.network.dto.AuthResponse

class OrderGroupHandler(private val repository: RepositoryImpl) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val resp = p1 as AuthResponse
        if (resp.success && resp.code == 0) {
            // A null data or token skips the local write; mapping still happens.
            resp.data?.let { d -> if (d.token != null) repository.local.orderGroup(d.data, d.token) }
        }
        return resp.toDomain()
    }
}
