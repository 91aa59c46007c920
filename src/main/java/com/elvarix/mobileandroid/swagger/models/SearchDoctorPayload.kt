/*
 * Holds an optional keyword and clinic id for a doctor search; either may stay null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SearchDoctorPayload (

    @SerializedName("keyword")
    val keyword: kotlin.String? = null,

    @SerializedName("clinicId")
    val clinicId: kotlin.String? = null

)
