package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/** A further message into an existing chat room (the first one goes as EgerooStartChatRequest). */
class EgerooSendSubsequenceMessageRequest(
    @SerializedName("roomId") var roomId: String,
    @SerializedName("type") var type: Int,
    @SerializedName("message") var message: String
)
