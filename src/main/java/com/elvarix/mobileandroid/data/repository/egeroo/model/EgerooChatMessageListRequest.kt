/*
 * A Gson request body that carries a chat id, a page number and a history flag.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

class EgerooChatMessageListRequest(
    @SerializedName("id") val id: String,
    @SerializedName("page") val page: Int,
    @SerializedName("history") val history: Boolean
)
