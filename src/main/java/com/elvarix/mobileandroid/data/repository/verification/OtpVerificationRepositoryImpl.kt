/*
 * Implements the domain OTP repository over two sources. Sending and verifying phone and email
 * codes go to the Auth0 data source. The insert and get requests go to the OTP data source, and
 * their responses are mapped to domain entities. No state is held beyond the two
 * constructor-supplied sources.
 */
package com.elvarix.mobileandroid.data.repository.verification

import com.elvarix.mobileandroid.data.repository.verification.model.RequestOTPRequest
import com.elvarix.mobileandroid.data.repository.verification.model.toEntity
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPGetEntity
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPInsertEntity

class OtpVerificationRepositoryImpl(
    private val auth0DataSource: Auth0DataSource,
    private val otpVerificationDataSource: OTPVerificationDataSource,
) : OtpVerificationRepository {
    override suspend fun sendMobileOtp(phoneNumber: String) {
        return auth0DataSource.sendMobileOtp(phoneNumber)
    }

    /**
     * A null email falls back to auth0DataSource.getAuthEmail(). The elvis operator calls that
     * method only when email is null.
     */
    override suspend fun sendEmailOtp(email: String?) {
        return auth0DataSource.sendEmailOtp(email ?: auth0DataSource.getAuthEmail())
    }

    override suspend fun verifyMobileOtp(otp: String, phoneNumber: String) {
        return auth0DataSource.verifyMobileOtp(otp, phoneNumber)
    }

    override suspend fun verifyEmailOtp(otp: String) {
        return auth0DataSource.verifyEmailOtp(otp)
    }

    /**
     * Wraps type and value in one request model and converts the response with toEntity, so
     * callers only see the domain entity.
     */
    override suspend fun requestOTPInsert(type: String, value: String): RequestOTPInsertEntity {
        return otpVerificationDataSource.requestOTPInsert(
            RequestOTPRequest(type = type, value = value)
        ).toEntity()
    }

    override suspend fun requestOTPGet(type: String, value: String): RequestOTPGetEntity {
        return otpVerificationDataSource.requestOTPGet(
            RequestOTPRequest(type = type, value = value)
        ).toEntity()
    }
}
