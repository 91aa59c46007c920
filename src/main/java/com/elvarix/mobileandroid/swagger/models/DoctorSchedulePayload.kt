package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Payload describing  appointment/schedule
 *
 * @param doctorId Doctor id
 * @param patientId Patient id
 * @param availability patient availability 
 * @param patientFirstName Patient&#39;s first name
 * @param patientLastName Patient&#39;s last name
 * @param patientAge Patient Age
 * @param symptoms Reasons patient is consulting the doctor
 */
data class DoctorSchedulePayload (

    /* Doctor id  */
    @SerializedName("doctorId") val doctorId: kotlin.String? = null,
    /* Patient id  */
    @SerializedName("patientId") val patientId: kotlin.String? = null,

    @SerializedName("consultationType") val consultationType: DoctorSchedulePayload.ConsultationType? = null,
    /* patient availability  */
    @SerializedName("availability") val availability: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("scheduleTime") val scheduleTime: java.time.OffsetDateTime? = null,
    /* Patient's first name */
    @SerializedName("patientFirstName") val patientFirstName: kotlin.String? = null,
    /* Patient's last name  */
    @SerializedName("patientLastName") val patientLastName: kotlin.String? = null,
    /* Patient Age  */
    @SerializedName("patientAge") val patientAge: kotlin.String? = null,

    @SerializedName("patientGender") val patientGender: DoctorSchedulePayload.PatientGender? = null,
    /* Reasons patient is consulting the doctor  */
    @SerializedName("symptoms") val symptoms: kotlin.String? = null
) {

    /**
     * Values: TELECONSULT,ON_SITE,VACCINATION
     */
    enum class ConsultationType(val value: kotlin.String) {

        /**
         * The wire strings are upper snake case but the constants are camelCase. Without these
         * annotations Gson would look for "teleconsult" and read the server's values as null.
         */
        @SerializedName(value = "TELECONSULT") teleconsult("TELECONSULT"),
        @SerializedName(value = "ON_SITE") onSite("ON_SITE"),
        /**
         * value must stay equal to the annotation string. Gson ignores it and only uses the
         * annotation.
         */
        @SerializedName(value = "VACCINATION") vaccination("VACCINATION");
    }
    /**
     * Values: MALE,FEMALE,UNKNOWN
     */
    enum class PatientGender(val value: kotlin.String) {

        /**
         * An unrecognised gender string deserializes to null, not to unknown. unknown is chosen
         * only when the server sends "UNKNOWN".
         */
        @SerializedName(value = "MALE") male("MALE"),
        @SerializedName(value = "FEMALE") female("FEMALE"),
        @SerializedName(value = "UNKNOWN") unknown("UNKNOWN");
    }
}
