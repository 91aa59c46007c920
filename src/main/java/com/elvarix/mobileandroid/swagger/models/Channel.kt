/*
 * Wraps a channel id read by Gson; an absent id stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class Channel (

    @SerializedName("id")
    val id: kotlin.String? = null

)
