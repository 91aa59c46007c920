/*
 * Gson model for an education item; any field missing from the JSON stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class EducationResponse (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("content")
    val content: kotlin.String? = null

)
