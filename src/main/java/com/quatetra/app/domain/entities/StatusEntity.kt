package com.quatetra.app.domain.entities

import androidx.annotation.Keep

@Keep
data class StatusEntity(
    @JvmField val success: Boolean,
    @JvmField val statusCode: Int,
    @JvmField val message: String
)
