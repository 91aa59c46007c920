/*
 * Gson model for a checkout referral, carrying only an optional type string.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientCartCheckoutRequestBodyReferral(
    @SerializedName("type") val type: String? = null
)
