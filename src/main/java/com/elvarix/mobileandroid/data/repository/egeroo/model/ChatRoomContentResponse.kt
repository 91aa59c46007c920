/*
 * Gson reads a chat room's content into this class: status, code, its list of messages and the
 * doctor and room ids.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/**
 * data, doctorId and roomId are nullable, so later code must handle null.
 */
data class ChatRoomContentResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<ChatMessageResponse>? = emptyList(),
    @SerializedName("doctorId")
    val doctorId: String? = "",
    @SerializedName("roomId")
    val roomId: String? = ""
)
