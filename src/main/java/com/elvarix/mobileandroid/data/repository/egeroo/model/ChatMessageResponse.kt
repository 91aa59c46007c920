/*
 * Gson fills one chat message from JSON by these serialized names, and
 * ChatMessageResponse.toEntity turns it into a ChatMessageEntity.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/**
 * Only from, type, message and datetime lack defaults; roomId, imageUrl and test may be absent.
 */
data class ChatMessageResponse(
    @SerializedName("from")
    val from: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("test")
    val test: ChatTestListResponse? = null
)
