/*
 * Gson request body with a doctor's name, email, phone number and verification status; every field
 * is optional, and with Gson's default settings null fields are left out of the JSON, so only set
 * values are sent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdateDoctorRequest (

    @SerializedName("firstName")
    val firstName: kotlin.String? = null,

    @SerializedName("lastName")
    val lastName: kotlin.String? = null,

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: kotlin.String? = null,

    @SerializedName("verificationStatus")
    val verificationStatus: UpdateDoctorRequest.VerificationStatus? = null

) {

    /**
     * Values: unverified,underVerification,verified
     */
    enum class VerificationStatus(val value: kotlin.String){

        /**
         * Gson reads and writes the SerializedName text, which here equals each constant's value
         * string.
         */
        @SerializedName("unverified") unverified("unverified"),
        @SerializedName("underVerification") underVerification("underVerification"),
        @SerializedName("verified") verified("verified");
    }

}
