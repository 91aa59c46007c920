package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/** Asks the chat backend where a file for the chat room may be uploaded. */
class GetUploadUrlRequest(
    @SerializedName("id") var roomId: String
)
