/*
 * Gson body for a chat message, with keys equal to the property names. dateTime, roomId and msgId
 * default to null, which Gson leaves out by default.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

data class ChatMessageRequest(
    @SerializedName("from")
    val from: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("doctorId")
    val doctorId: String,

    @SerializedName("dateTime")
    val dateTime: String? = null,

    @SerializedName("roomId")
    val roomId: String? = null,

    @SerializedName("msgId")
    val msgId: String? = null,
)
