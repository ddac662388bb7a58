package com.quatetra.app.domain.entities

import androidx.annotation.Keep
import app.domain.result.BaseResponse

/** The status of a call as screens read it: success, statusCode and message. */
@Keep
class StatusEntity(success: Boolean, @JvmField val statusCode: Int, locale: String, message: String) : BaseResponse(success, statusCode, locale, message)
