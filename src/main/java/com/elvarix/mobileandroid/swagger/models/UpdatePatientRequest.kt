/*
 * Gson request body whose only field, mobileNumber, is required and non-null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatePatientRequest (

    @SerializedName("mobileNumber")
    val mobileNumber: kotlin.String

)
