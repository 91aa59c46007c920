/*
 * Gson reads the reply to a chat request into this class: status, code, a room id and an error
 * message.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/**
 * roomId and errMessage default to empty strings.
 */
data class ChatResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("roomId")
    val roomId: String = "",
    @SerializedName("errMessage")
    val errMessage: String = "",
)
