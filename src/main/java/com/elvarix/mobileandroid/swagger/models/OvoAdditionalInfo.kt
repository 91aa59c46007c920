/*
 * Holds two optional strings that Gson maps from the message and test JSON keys.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class OvoAdditionalInfo (

    @SerializedName("message") val message: kotlin.String? = null,

    @SerializedName("test") val test: kotlin.String? = null
) {

}
