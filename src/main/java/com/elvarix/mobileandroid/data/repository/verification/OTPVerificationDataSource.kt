/*
 * Interface for the two OTP request calls, so the repository depends on it and not on the service.
 * Both methods take the same request model.
 */
package com.elvarix.mobileandroid.data.repository.verification

import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPGetResponse
import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPInsertResponse
import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPRequest

interface OTPVerificationDataSource {
    suspend fun requestOTPInsert(requestOTPRequest: RequestOTPRequest): RequestOTPInsertResponse
    suspend fun requestOTPGet(requestOTPRequest: RequestOTPRequest): RequestOTPGetResponse
}
