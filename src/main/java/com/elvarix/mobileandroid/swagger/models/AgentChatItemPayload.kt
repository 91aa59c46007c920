/*
 * Gson model for one agent chat message: sender, numeric type, optional image URL, text, and a
 * datetime string.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class AgentChatItemPayload(
    @SerializedName("from") val from: String,
    @SerializedName("type") val type: Int,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("message") val message: String,
    @SerializedName("datetime") val datetime: String,
)
