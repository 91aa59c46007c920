/*
 * Declares the multipart POST that uploads a referral letter to the cart. It sends five named text
 * parts plus one file part, whose name and filename come from the MultipartBody.Part itself, and
 * returns the decoded upload result.
 */
package com.elvarix.mobileandroid.data.repository.referral_letter.remote

import com.elvarix.mobileandroid.data.repository.referral_letter.model.ReferralLetterResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ReferralLetterService {
    @Multipart
    @POST("patient/backend-api/patient/cart/referrals")
    suspend fun upload(
        @Part("doctorName") doctorName: RequestBody,
        @Part("practiceLocation") practiceLocation: RequestBody,
        @Part("specialtyId") specialtyId: RequestBody,
        @Part("specialty") specialty: RequestBody,
        @Part("cityId") cityId: RequestBody,
        @Part file: MultipartBody.Part
    ): ReferralLetterResponse
}
