package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * @param firstName doctor's firstname
 * @param lastName doctor's lastnane
 * @param email doctor's email address
 * @param phoneNumber doctor's phone number
 * @param id doctor's id
 * @param profileId doctor's profile id
 * @param registrationId doctor's registration id
 * @param userId doctor's user id
 * @param auth0UserId doctor's user id on auth0
 * @param verificationStatus Current doctor verification status 
 */
data class DoctorResponse (

    /* doctor's firstname */
    @SerializedName("firstName") val firstName: kotlin.String? = null,
    /* doctor's lastnane */
    @SerializedName("lastName") val lastName: kotlin.String? = null,
    /* doctor's email address */
    @SerializedName("email") val email: kotlin.String? = null,
    /* doctor's phone number */
    @SerializedName("phoneNumber") val phoneNumber: kotlin.String? = null,
    /* doctor's id */
    @SerializedName("id") val id: kotlin.String? = null,
    /* doctor's profile id */
    @SerializedName("profileId") val profileId: kotlin.String? = null,
    /* doctor's registration id */
    @SerializedName("registrationId") val registrationId: kotlin.String? = null,
    /* doctor's user id */
    @SerializedName("userId") val userId: kotlin.String? = null,
    /* doctor's user id on auth0 */
    @SerializedName("auth0UserId") val auth0UserId: kotlin.String? = null,

    @SerializedName("title") val title: DoctorResponse.Title? = null,
    /* Current doctor verification status */
    @SerializedName("verificationStatus") val verificationStatus: DoctorResponse.VerificationStatus? = null
) {

    /**
     * Values: doctor,healthCoach
     */
    enum class Title(val value: kotlin.String) {

        @SerializedName(value = "doctor") doctor("doctor"),
        /**
         * value repeats the wire string for use outside Gson, so keep it equal to the annotation.
         */
        @SerializedName(value = "healthCoach") healthCoach("healthCoach");
    }
    /**
     * Current doctor verification status 
     *
     * Values: unverified,underVerification,verified
     */
    enum class VerificationStatus(val value: kotlin.String) {

        /**
         * Renaming a constant is harmless while its annotation stays. Changing the annotation
         * breaks matching against the server's strings.
         */
        @SerializedName(value = "unverified") unverified("unverified"),
        /**
         * Gson matches the camelCase wire string case-sensitively, so "underverification" would
         * not map here.
         */
        @SerializedName(value = "underVerification") underVerification("underVerification"),
        @SerializedName(value = "verified") verified("verified");
    }
}
