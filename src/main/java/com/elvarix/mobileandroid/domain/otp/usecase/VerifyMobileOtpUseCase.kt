/*
 * Verifies an OTP together with the phone number it was sent to, passing the pair to the
 * repository's verifyMobileOtp. Both values must be non-empty, and the code is checked before the
 * number.
 */
package com.elvarix.mobileandroid.domain.otp.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.otp.OtpException
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class VerifyMobileOtpUseCase @Inject constructor(
    private val otpVerificationRepository: OtpVerificationRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<VerifyMobileOtpUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(parameters: Params) {
        // Because this check runs first, input with an empty otp and an empty phoneNumber throws
        // InvalidOtp, not PhoneNumberEmpty.
        if (parameters.otp.isEmpty()) {
            throw OtpException.InvalidOtp()
        }

        if (parameters.phoneNumber.isEmpty()) {
            throw OtpException.PhoneNumberEmpty()
        }

        // Named arguments keep the two String values from being swapped.
        otpVerificationRepository.verifyMobileOtp(
            otp = parameters.otp,
            phoneNumber = parameters.phoneNumber
        )
    }

    data class Params(
        val otp: String,
        val phoneNumber: String
    )
}
