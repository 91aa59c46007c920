/*
 * Request body that names a clinic by its clinicId alone.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorClinicRequest(
    @SerializedName("clinicId")
    val clinicId: String? = null
)
