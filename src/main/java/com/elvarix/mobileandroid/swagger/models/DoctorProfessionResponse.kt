/*
 * Gson model for a doctor's profession data read from a response; missing keys or lists stay null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorProfessionResponse (
    @SerializedName("ktpId") val ktpId: String? = null,
    @SerializedName("npaId") val npaId: String? = null,
    @SerializedName("certificates") val certificates: List<DoctorCertificateResponse>? = null,
    @SerializedName("idCards") val idCards: List<DoctorIdCardResponse>? = null
)
