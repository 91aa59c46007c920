/*
 * Holds the doctor, specialty, file name and referral type that the upload returns.
 */
package com.elvarix.mobileandroid.domain.referral_letter.entity

data class ReferralLetterUploadEntity(
    val doctorName: String,
    val specialty: String,
    val fileName: String,
    val referralType: String
)
