/*
 * Pairs an optional id with optional English text, and the vaccine payload reuses it for several
 * fields.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedVaccinePayloadEligibility (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("en")
    val en: kotlin.String? = null
) {

}
