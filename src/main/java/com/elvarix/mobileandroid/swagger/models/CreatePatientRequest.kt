/*
 * Holds the fields sent to create a patient, serialized by Gson with each property written under
 * the JSON key given in its SerializedName annotation. Salutation and gender take only the values
 * of the nested enums, and those values are written as upper-case wire strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Every field except middleName must be passed when this is built in Kotlin; middleName defaults
 * to null.
 */
data class CreatePatientRequest (

    @SerializedName("salutation")
    val salutation: CreatePatientRequest.Salutation,

    @SerializedName("firstName")
    val firstName: kotlin.String,

    @SerializedName("lastName")
    val lastName: kotlin.String,

    @SerializedName("email")
    val email: kotlin.String,

    @SerializedName("mobileNumber")
    val mobileNumber: kotlin.String,

    @SerializedName("dateOfBirth")
    val dateOfBirth: LocalDate,

    @SerializedName("gender")
    val gender: CreatePatientRequest.Gender,

    @SerializedName("middleName")
    val middleName: kotlin.String? = null

) {

    /**
     * Values: mR,mRS,mS,iNFMALE,iNFFEMALE,bOY,gIRL,mRSINGLE,uNKNOWN
     */
    enum class Salutation(val value: kotlin.String) {
        /**
         * Gson reads and writes the SerializedName string, not the constant name; value holds the
         * same string for code that uses it directly, so both must change together.
         */
        @SerializedName(value = "MR") mR("MR"),
        @SerializedName(value = "MRS") mRS("MRS"),
        @SerializedName(value = "MS") mS("MS"),
        @SerializedName(value = "INF_MALE") iNFMALE("INF_MALE"),
        @SerializedName(value = "INF_FEMALE") iNFFEMALE("INF_FEMALE"),
        @SerializedName(value = "BOY") bOY("BOY"),
        @SerializedName(value = "GIRL") gIRL("GIRL"),
        @SerializedName(value = "MR_SINGLE") mRSINGLE("MR_SINGLE"),
        @SerializedName(value = "UNKNOWN") uNKNOWN("UNKNOWN");
    }
    /**
     * Values: mALE,fEMALE,uNKNOWN
     */
    enum class Gender(val value: kotlin.String) {
        @SerializedName(value = "MALE") mALE("MALE"),
        @SerializedName(value = "FEMALE") fEMALE("FEMALE"),
        @SerializedName(value = "UNKNOWN") uNKNOWN("UNKNOWN");
    }
}
