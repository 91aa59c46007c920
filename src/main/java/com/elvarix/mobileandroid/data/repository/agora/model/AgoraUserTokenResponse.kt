/*
 * Gson maps the JSON key token here; token stays null when the key is absent.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

import com.google.gson.annotations.SerializedName

data class AgoraUserTokenResponse(
    @SerializedName("token")
    val token: String?
)
