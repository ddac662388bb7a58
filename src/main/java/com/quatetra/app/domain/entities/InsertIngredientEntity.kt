/*
 * Pairs an id with a quantity; @Keep exempts it from R8 shrinking.
 */
package com.quatetra.app.domain.entities

import androidx.annotation.Keep

@Keep
data class InsertIngredientEntity(
    val id: Int,
    val qty: Int
)
