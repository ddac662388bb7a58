package app.pipeline

import app.network.dto.AddressListResponse

/**
 * Address list is mapped directly; this object never uses a repository.
 */
object HeightReader : (AddressListResponse) -> Any? {
    override fun invoke(response: AddressListResponse): Any? {
        return response.toDomain()
    }
}
