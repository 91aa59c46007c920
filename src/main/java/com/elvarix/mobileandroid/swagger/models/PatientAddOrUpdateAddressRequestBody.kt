/*
 * Defines the Gson request body for creating or updating a patient address. Coordinates travel as
 * strings, and a nested enum limits the type to three labels.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, so one class serves both a full create and a partial update payload.
 */
data class PatientAddOrUpdateAddressRequestBody (

    @SerializedName("default")
    val default: kotlin.Boolean? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("type")
    val type: PatientAddOrUpdateAddressRequestBody.Type? = null,

    @SerializedName("lon")
    val lon: kotlin.String? = null,

    @SerializedName("lat")
    val lat: kotlin.String? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("note")
    val note: kotlin.String? = null

) {
    /**
     * Gson reads and writes each constant by its SerializedName label, not its lowercase Kotlin
     * name; value repeats that label for code needing the raw string.
     */
    enum class Type(val value: kotlin.String) {
        @SerializedName(value = "Home") home("Home"),
        @SerializedName(value = "Building") building("Building"),
        @SerializedName(value = "Office") office("Office");
    }
}
