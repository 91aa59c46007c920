/*
 * Maps chat push keys, including dotted FCM-style keys, to fields for Gson. The e field holds a
 * JSON string that the handler decodes into ExtPayload to get the title, the text and the chat
 * route.
 */
package com.elvarix.mobileandroid.notification.agorachat

import com.google.gson.annotations.SerializedName

data class AgoraChatNotificationPayload(
    @SerializedName("EPush")
    val ePush: String? = null,

    @SerializedName("gcm.notification.android_channel_id")
    val notificationChannelId: String? = null,

    @SerializedName("gcm.notification.title")
    val notificationTitle: String? = null,

    @SerializedName("gcm.notification.body")
    val notificationBody: String? = null,

    @SerializedName("alert")
    val alert: String? = null,

    @SerializedName("e")
    val e: String? = null,

    @SerializedName("g")
    val chatGroupId: String? = null
) {

    companion object {
        /**
         * isValid requires this key to be non-blank before it accepts a push.
         */
        const val EPUSH = "EPush"
    }

    data class ExtPayload(
        @SerializedName("title")
        val title: String?,

        @SerializedName("content")
        val content: String?,

        @SerializedName("subscription_id")
        val subscriptionId: String?,

        @SerializedName("room_id")
        val roomId: String?,
    )
}
