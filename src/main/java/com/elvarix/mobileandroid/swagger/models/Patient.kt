package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a patient.
 *
 * @param patientId Patient ID.
 * @param name Name of the patient.
 * @param age Age of the patient.
 * @param gender Gender of the patient.
 */

data class Patient (

    /* Patient ID. */
    @field:SerializedName("patientId")
    val patientId: String? = null,

    /* Name of the patient. */
    @field:SerializedName("name")
    val name: String? = null,

    /* Age of the patient. */
    @field:SerializedName("age")
    val age: Int? = null,

    @field:SerializedName("gender")
    val gender: Patient.Gender? = null

) {

    /**
     * Values: male,female,unknown
     */
    enum class Gender(val value: String) {
        /**
         * Gson reads and writes these constants by their SerializedName, so the JSON holds "Male"
         * rather than "male"; Gson turns any string not listed here into null.
         */
        @SerializedName(value = "Male") male("Male"),
        @SerializedName(value = "Female") female("Female"),
        @SerializedName(value = "Unknown") unknown("Unknown");
    }

}
