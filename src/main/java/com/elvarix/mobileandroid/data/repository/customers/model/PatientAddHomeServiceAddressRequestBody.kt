/*
 * Request body for adding a home-service address, in which every field is nullable and defaults to
 * null.
 */
package com.elvarix.mobileandroid.data.repository.customers.model

import com.google.gson.annotations.SerializedName

data class PatientAddHomeServiceAddressRequestBody(
    @SerializedName("lat") val latitue: String? = null,
    @SerializedName("lon") val longitude: String? = null,
    @SerializedName("description") val description: String? = null,

    )
