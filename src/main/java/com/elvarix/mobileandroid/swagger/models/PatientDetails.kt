/*
 * Gson model of a patient's id, name, birth date, age and gender, with every field nullable.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientDetails(
    @SerializedName("patientId") val patientId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("birthDate") val birthDate: java.time.LocalDate? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("gender") val gender: Gender? = null
) {
    /**
     * Constants match JSON text by SerializedName, and Gson turns an unknown string into null
     * rather than throwing.
     */
    enum class Gender(val value: String) {
        @SerializedName("MALE") mALE("MALE"),
        @SerializedName("FEMALE") fEMALE("FEMALE"),
        @SerializedName("UNKNOWN") uNKNOWN("UNKNOWN")
    }
}
