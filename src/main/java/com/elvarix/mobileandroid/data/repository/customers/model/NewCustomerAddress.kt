/*
 * Describes an address whose JSON keys are fixed by SerializedName; the class is open so
 * CustomerAddress can add an id and reuse these fields.
 */
package com.elvarix.mobileandroid.data.repository.customers.model

import com.google.gson.annotations.SerializedName

open class NewCustomerAddress (
    @SerializedName("default") val default: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("lon") val lon: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("description") val description: String,
    @SerializedName("note") val note: String,
)
