/*
 * Passes both OTP request calls straight to the injected remote service. It adds no mapping,
 * caching or error handling, so any exception from the service reaches the caller unchanged.
 */
package com.elvarix.mobileandroid.data.repository.verification

import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPGetResponse
import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPInsertResponse
import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPRequest
import com.elvarix.mobileandroid.data.repository.verification.remote.OTPVerificationService
import javax.inject.Inject

class OTPVerificationDataSourceImpl @Inject constructor(
    private val otpVerificationService: OTPVerificationService
) : OTPVerificationDataSource {
    override suspend fun requestOTPInsert(requestOTPRequest: RequestOTPRequest): RequestOTPInsertResponse {
        return otpVerificationService.requestOTPInsert(requestOTPRequest)
    }

    override suspend fun requestOTPGet(requestOTPRequest: RequestOTPRequest): RequestOTPGetResponse {
        return otpVerificationService.requestOTPGet(requestOTPRequest)
    }
}
