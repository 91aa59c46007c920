/*
 * Models a patient address as the client receives it: the add-or-update body's fields plus an id,
 * with its own Type enum.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * lon and lat stay strings as in the JSON, so they must be parsed before any numeric use such as
 * distance math.
 */
data class PatientAddress (

    @SerializedName("default")
    val default: kotlin.Boolean? = null,

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("type")
    val type: PatientAddress.Type? = null,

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
     * This is a distinct type from the request body's Type even though the labels match, so
     * converting between them needs an explicit mapping, for example by value.
     */
    enum class Type(val value: kotlin.String) {
        @SerializedName(value = "Home") home("Home"),
        @SerializedName(value = "Building") building("Building"),
        @SerializedName(value = "Office") office("Office");
    }
}
