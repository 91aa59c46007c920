/*
 * Wraps one card token, sent under JSON key "token", possibly null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class Card(

    @SerializedName("token")
    val token: String? = null
)
