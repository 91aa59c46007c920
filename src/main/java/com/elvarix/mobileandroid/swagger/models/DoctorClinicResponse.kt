/*
 * A clinic as returned: its clinicId and display name, either possibly null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorClinicResponse(
    @SerializedName("clinicId")
    val clinicId: String? = null,
    @SerializedName("name")
    val name: String? = null
)
