/*
 * Carries a home-service location as JSON; lon and lat are strings, so coordinates are sent
 * quoted, as in "lat":"1.35".
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientSetHomeServiceAddressRequestBody (
    @SerializedName("lon")
    val lon: kotlin.String? = null,

    @SerializedName("lat")
    val lat: kotlin.String? = null,

    @SerializedName("description")
    val description: kotlin.String? = null
)
