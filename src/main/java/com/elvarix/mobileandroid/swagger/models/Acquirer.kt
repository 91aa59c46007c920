/*
 * Gson model holding an optional id; a missing id field stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class Acquirer (

    @SerializedName("id")
    val id: kotlin.String? = null

)
