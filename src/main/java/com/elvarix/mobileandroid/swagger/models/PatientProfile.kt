/*
 * Holds a patient's master data as Gson reads it from JSON and writes it back. Every field is
 * nullable and defaults to null, so a key missing from the JSON leaves that field null. The two
 * nested enums map the JSON strings to constants.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Stammdaten des Patienten
 */
data class PatientProfile(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("salutation")
    val salutation: Salutation? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: LocalDate? = null,
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("alive")
    val alive: Boolean? = null
) {

    /**
    * Anrede des Patienten
    *
    * Values: mR,mRS,mS,iNFMALE,iNFFEMALE,bOY,gIRL,mRSINGLE,uNKNOWN
    */
    enum class Salutation(val value: kotlin.String) {
        @SerializedName("MR") mR("MR"),
        @SerializedName("MRS") mRS("MRS"),
        @SerializedName("MS") mS("MS"),
        /**
         * Underscores in JSON names such as INF_MALE are dropped in the constant names.
         */
        @SerializedName("INF_MALE") iNFMALE("INF_MALE"),
        @SerializedName("INF_FEMALE") iNFFEMALE("INF_FEMALE"),
        @SerializedName("BOY") bOY("BOY"),
        @SerializedName("GIRL") gIRL("GIRL"),
        @SerializedName("MR_SINGLE") mRSINGLE("MR_SINGLE"),
        @SerializedName("UNKNOWN") uNKNOWN("UNKNOWN");
    }

    /**
    * Geschlecht des Patienten
    *
    * Values: mALE,fEMALE,uNKNOWN
    */
    enum class Gender(val value: kotlin.String) {
        /**
         * UNKNOWN here is a separate constant from Salutation.uNKNOWN, even though both have the
         * same JSON string.
         */
        @SerializedName("MALE") mALE("MALE"),
        @SerializedName("FEMALE") fEMALE("FEMALE"),
        @SerializedName("UNKNOWN") uNKNOWN("UNKNOWN");
    }
}
