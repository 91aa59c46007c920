/*
 * Gson model carrying the JSON keys "id" and "en" as nullable strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedVaccinePayloadName(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("en")
    val en: String? = null
)
