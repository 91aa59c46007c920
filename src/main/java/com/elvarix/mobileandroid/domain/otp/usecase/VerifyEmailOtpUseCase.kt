/*
 * Checks that the submitted code is non-empty, throwing OtpException.InvalidOtp otherwise, then
 * passes only the code to the repository's verifyEmailOtp. No email address or other identifier is
 * sent with it.
 */
package com.elvarix.mobileandroid.domain.otp.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.otp.OtpException
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class VerifyEmailOtpUseCase @Inject constructor(
    private val otpVerificationRepository: OtpVerificationRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<VerifyEmailOtpUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(parameters: Params) {
        if (parameters.otp.isEmpty()) {
            throw OtpException.InvalidOtp()
        }

        // Nothing here catches what this call throws, so its exceptions reach the caller of
        // execute.
        otpVerificationRepository.verifyEmailOtp(parameters.otp)
    }

    data class Params(
        val otp: String
    )
}
