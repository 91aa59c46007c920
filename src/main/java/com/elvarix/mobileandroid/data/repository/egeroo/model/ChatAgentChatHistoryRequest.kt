/*
 * Gson body for fetching agent chat history by id, where page defaults to 1.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

data class ChatAgentChatHistoryRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("page")
    val page: Int = 1,

    @SerializedName("history")
    val history: Boolean
)
