/*
 * Builds a multipart upload of a referral letter from form fields and a file, sends it through
 * ReferralLetterService, and maps the server's reply to a domain entity. Each text field becomes a
 * separate request-body part and the file becomes a named form-data part. They are passed in the
 * order of the service method's parameters.
 */
package com.elvarix.mobileandroid.data.repository.referral_letter

import com.elvarix.mobileandroid.data.repository.referral_letter.model.ReferralLetterResponse
import com.elvarix.mobileandroid.data.repository.referral_letter.remote.ReferralLetterService
import com.elvarix.mobileandroid.domain.referral_letter.ReferralLetterRepository
import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReferralLetterRepositoryImpl @Inject constructor(
    private val referralLetterService: ReferralLetterService
) : ReferralLetterRepository {
    override suspend fun uploadReferralLetter(
        doctorName: String,
        practiceLocation: String,
        specialtyId: String,
        specialty: String,
        cityId: String,
        fileType: String,
        fileName: String,
        file: File
    ): ReferralLetterUploadEntity {

        // Each text field is sent as its own part with a multipart/form-data media type, and
        // toMediaTypeOrNull yields null only for an unparsable type string.
        val doctorNameBody = doctorName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val practiceLocationBody = practiceLocation.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val specialtyIdBody = specialtyId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val specialtyBody = specialty.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val cityIdBody = cityId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The file's media type comes from the caller's fileType, and an unparsable value gives a
        // null type rather than an error. The file contents are read from disk when the request is
        // written.
        val requestFile =
            file.asRequestBody(fileType.toMediaTypeOrNull())

        // The part is named "file" and carries fileName as its filename, independent of the File's
        // own name on disk.
        val filePart =
            MultipartBody.Part.createFormData("file", fileName, requestFile)

        return referralLetterService.upload(
            doctorNameBody,
            practiceLocationBody,
            specialtyIdBody,
            specialtyBody,
            cityIdBody,
            filePart
        ).toReferralLetterEntity()
    }

    /**
     * Copies the four response fields one-to-one into the domain entity.
     */
    private fun ReferralLetterResponse.toReferralLetterEntity() = ReferralLetterUploadEntity(
        doctorName = this.doctorName,
        specialty = this.specialty,
        fileName = this.fileName,
        referralType = this.referralType
    )
}
