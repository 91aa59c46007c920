/*
 * Gson reads a chat message's tests into this class, grouped into three nullable lists of tests.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key package is a Kotlin keyword, so it is stored in pack.
 */
data class ChatTestListResponse(
    @SerializedName("single")
    val single: List<ChatTestResponse>?,
    @SerializedName("panel")
    val panel: List<ChatTestResponse>?,
    @SerializedName("package")
    val pack: List<ChatTestResponse>?
)
