/*
 * Gson-mapped checkout appointment with nullable date, type and clinic-id, all defaulting to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientCartCheckoutRequestBodyAppointment(
    @SerializedName("date") val date: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("clinic-id") val clinicId: String? = null
) {
    /**
     * Gson uses each SerializedName, not the Kotlin constant name.
     */
    enum class Type(val value: String){
        @SerializedName("HomeService") homeService("HomeService"),
        @SerializedName("Onsite") onsite("Onsite"),
    }
}
