/*
 * Groups one cart line's values in a record; @Keep exempts it from R8 shrinking and renaming.
 */
package com.quatetra.app.domain.entities

import androidx.annotation.Keep

@Keep
data class InsertCartEntity(
    val id_product: Int,
    val qty: Int,
    val price: Int,
    val weight: Double,
    val total: Int,
    val is_pack: Int,
    val discount: Double
)
