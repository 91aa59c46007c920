/*
 * Rejects a zero-length phone number with OtpException.PhoneNumberEmpty, then hands the number
 * unchanged to the repository's sendMobileOtp. The dispatcher is only passed up to the
 * CoroutineUseCase base class.
 */
package com.elvarix.mobileandroid.domain.otp.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.otp.OtpException
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendMobileOtpUseCase @Inject constructor(
    private val otpVerificationRepository: OtpVerificationRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<SendMobileOtpUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(parameters: Params) {
        // isEmpty checks length only, so a value such as " " passes this check and reaches the
        // repository.
        if (parameters.phoneNumber.isEmpty()) {
            throw OtpException.PhoneNumberEmpty()
        }

        otpVerificationRepository.sendMobileOtp(parameters.phoneNumber)
    }

    data class Params(
        val phoneNumber: String
    )
}
