/*
 * Gson model for a doctor's profession data sent in a request, with nested certificate and ID-card
 * lists.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorProfessionRequest (
    @SerializedName("ktpId") val ktpId: String ? = null,
    @SerializedName("npaId") val npaId: String ? = null,
    @SerializedName("certificates") val certificates: List<DoctorCertificateRequest> ? = null,
    @SerializedName("idCards") val idCards: List<DoctorIdCardRequest> ? = null
)
