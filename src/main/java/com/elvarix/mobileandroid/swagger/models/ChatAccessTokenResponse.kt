/*
 * Carries the chat token Gson reads from the token key; null if absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatAccessTokenResponse (

    @SerializedName("token")
    val token: kotlin.String? = null

)
