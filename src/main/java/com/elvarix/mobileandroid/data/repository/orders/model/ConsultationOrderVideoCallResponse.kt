/*
 * Carries the channelId and token pair for a consultation's video call; either may be null.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

data class ConsultationOrderVideoCallResponse(
    @SerializedName("channelId")
    val channelId: String?,
    @SerializedName("token")
    val token: String?
)
