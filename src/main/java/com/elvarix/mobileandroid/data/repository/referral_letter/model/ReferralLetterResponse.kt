/*
 * Holds the result the server returns for a referral letter upload, with Gson mapping each JSON
 * key to the same-named property.
 */
package com.elvarix.mobileandroid.data.repository.referral_letter.model

import com.google.gson.annotations.SerializedName

class ReferralLetterResponse(
    @SerializedName("doctorName")
    val doctorName: String,

    @SerializedName("specialty")
    val specialty: String,

    @SerializedName("fileName")
    val fileName: String,

    @SerializedName("referralType")
    val referralType: String,
)
