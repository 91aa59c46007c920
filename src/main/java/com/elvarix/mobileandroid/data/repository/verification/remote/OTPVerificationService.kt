/*
 * Retrofit endpoints for OTP registration: both POST the same RequestOTPRequest body and suspend
 * until the parsed reply arrives, which callers turn into domain entities with toEntity.
 */
package com.elvarix.mobileandroid.data.repository.verification.remote

import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPGetResponse
import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPInsertResponse
import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface OTPVerificationService {
    /**
     * The reply carries the attempt count, status and last attempt time.
     */
    @POST("patient/backend-api/patient/request-otp-register/get")
    suspend fun requestOTPGet(@Body request: RequestOTPRequest): RequestOTPGetResponse

    /**
     * The reply carries code, message and data as strings.
     */
    @POST("patient/backend-api/patient/request-otp-register/insert")
    suspend fun requestOTPInsert(@Body request: RequestOTPRequest): RequestOTPInsertResponse
}
