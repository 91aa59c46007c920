/*
 * Holds a patient profile as exchanged in JSON, each property bound by @SerializedName to its wire
 * key, so a property can be renamed in Kotlin while the annotation string must stay. Every
 * property is nullable and defaults to null, so a payload may carry any subset of fields.
 * Salutation and Gender are nested enums that Gson matches by their annotated wire names.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * As a data class, equals, hashCode and copy cover all sixteen properties, so copy(firstName =
 * "A") changes one field and keeps every other field, audit fields included.
 */
data class PatientProfilePayload (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("createdBy")
    val createdBy: kotlin.String? = null,

    @SerializedName("updatedBy")
    val updatedBy: kotlin.String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: OffsetDateTime? = null,

    @SerializedName("salutation")
    val salutation: PatientProfilePayload.Salutation? = null,

    @SerializedName("firstName")
    val firstName: kotlin.String? = null,

    @SerializedName("middleName")
    val middleName: kotlin.String? = null,

    @SerializedName("lastName")
    val lastName: kotlin.String? = null,

    @SerializedName("fullName")
    val fullName: kotlin.String? = null,

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("mobileNumber")
    val mobileNumber: kotlin.String? = null,

    @SerializedName("dateOfBirth")
    val dateOfBirth: LocalDate? = null,

    @SerializedName("gender")
    val gender: PatientProfilePayload.Gender? = null,

    @SerializedName("active")
    val active: kotlin.Boolean? = null,

    @SerializedName("alive")
    val alive: kotlin.Boolean? = null
) {

    /**
     * Values: MR,MRS,MS,INF_MALE,INF_FEMALE,BOY,GIRL,MR_SINGLE,UNKNOWN
     */
    enum class Salutation(val value: kotlin.String) {

        /**
         * Gson matches the annotation rather than the constant name, so JSON "MR_SINGLE" becomes
         * mRSINGLE; value repeats that same string for code working without Gson.
         */
        @SerializedName("MR")
        mR("MR"),

        @SerializedName("MRS")
        mRS("MRS"),

        @SerializedName("MS")
        mS("MS"),

        @SerializedName("INF_MALE")
        iNFMALE("INF_MALE"),

        @SerializedName("INF_FEMALE")
        iNFFEMALE("INF_FEMALE"),

        @SerializedName("BOY")
        bOY("BOY"),

        @SerializedName("GIRL")
        gIRL("GIRL"),

        @SerializedName("MR_SINGLE")
        mRSINGLE("MR_SINGLE"),

        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN");
    }

    /**
     * Values: MALE,FEMALE,UNKNOWN
     */
    enum class Gender(val value: kotlin.String) {

        /**
         * Gender matches the same way: JSON "FEMALE" becomes fEMALE.
         */
        @SerializedName("MALE")
        mALE("MALE"),

        @SerializedName("FEMALE")
        fEMALE("FEMALE"),

        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN");
    }
}
