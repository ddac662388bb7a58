/*
 * Holds a type id plus the participants' user ids, each user id wrapped in a nested record.
 */
package com.quatetra.app.domain.entities

import androidx.annotation.Keep

@Keep
data class InsertOrderGroupEntity(
    val id_type: Int,
    val participants: List<InsertOrderGroupParticipantEntity>
) {
    data class InsertOrderGroupParticipantEntity(
        val id_user: Int
    )
}
