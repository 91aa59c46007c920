/*
 * The doctor's gender, birth date and phone number as the server returns them; any missing field
 * is null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorBasicInformationResponse(
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthDate")
    val birthDate: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
)
