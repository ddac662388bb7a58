package app.pipeline

import app.network.dto.AddressPageResponse

/**
 * Address page mapping with no local write, unlike the forwarder classes.
 */
object NodeReader : (AddressPageResponse) -> Any? {
    override fun invoke(response: AddressPageResponse): Any? {
        return response.toDomain()
    }
}
