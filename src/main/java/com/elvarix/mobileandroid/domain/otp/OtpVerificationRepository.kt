package com.elvarix.mobileandroid.domain.otp

import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPGetEntity
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPInsertEntity

interface OtpVerificationRepository {

    /**
     * Sends an OTP to an email.
     *
     * @param email The email to send OTP to.
     */
    suspend fun sendEmailOtp(
        email: String? = null
    )

    /**
     * Verifies the OTP.
     *
     * @param otp The OTP to verify.
     */
    suspend fun verifyEmailOtp(otp: String)

    /**
     * Sends an OTP to an SMS.
     *
     * @param phoneNumber The phone number to send OTP to.
     */
    suspend fun sendMobileOtp(
        phoneNumber: String
    )

    /**
     * Verifies the OTP.
     *
     * @param otp The OTP to verify.
     */
    suspend fun verifyMobileOtp(
        otp: String,
        phoneNumber: String
    )

    /**
     * Reads the request record for a type and value pair: attempt count, status and last attempt
     * time.
     */
    suspend fun requestOTPGet(type: String, value: String): RequestOTPGetEntity

    /**
     * Records a request for the same type and value pair. The result carries code, message and
     * data strings.
     */
    suspend fun requestOTPInsert(type: String, value: String): RequestOTPInsertEntity

}
