/*
 * Holds a chat token that Gson reads from JSON; it may be null.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

class ChatTokenResponse(
    @SerializedName("token") val token: String?,
)
