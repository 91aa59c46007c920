/*
 * Gson fills code and name from JSON, and either stays null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class LanguageResponse (

    @SerializedName("code")
    val code: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null
) {


}
