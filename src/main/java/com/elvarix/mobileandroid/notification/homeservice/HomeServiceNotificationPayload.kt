/*
 * Holds a notification's fields as Gson reads them from snake_case JSON keys via SerializedName,
 * with paired titleId/titleEn and bodyId/bodyEn texts; each field defaults to an empty string.
 */
package com.elvarix.mobileandroid.notification.homeservice

import com.google.gson.annotations.SerializedName

data class HomeServiceNotificationPayload(
    @SerializedName("event_id") val eventId: String = "",
    @SerializedName("title_id") val titleId: String = "",
    @SerializedName("title_en") val titleEn: String = "",
    @SerializedName("body_id") val bodyId: String = "",
    @SerializedName("body_en") val bodyEn: String = "",
    @SerializedName("customer_id") val customerId: String = "",
    @SerializedName("order_id") val orderId: String = "",
)
