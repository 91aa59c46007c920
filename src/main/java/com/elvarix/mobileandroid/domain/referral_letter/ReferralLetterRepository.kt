/*
 * Declares a suspending upload of a referral letter file along with doctor, specialty and city
 * details, returning a ReferralLetterUploadEntity summary.
 */
package com.elvarix.mobileandroid.domain.referral_letter

import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity
import java.io.File

interface ReferralLetterRepository {
    suspend fun uploadReferralLetter(
        doctorName: String,
        practiceLocation: String,
        specialtyId: String,
        specialty: String,
        cityId: String,
        fileType: String,
        fileName: String,
        file: File
    ): ReferralLetterUploadEntity
}
