/*
 * Groups the same fields that uploadReferralLetter takes as separate parameters, including the
 * File itself.
 */
package com.elvarix.mobileandroid.domain.referral_letter.model

import java.io.File

data class ReferralLetterRequest(
    val doctorName: String,
    val practiceLocation: String,
    val specialtyId: String,
    val specialty: String,
    val cityId: String,
    val fileType: String,
    val fileName: String,
    val file: File
)
