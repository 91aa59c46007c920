/*
 * Forwards Params.email to sendEmailOtp and returns Unit. The dispatcher is handed to
 * CoroutineUseCase.
 */
package com.elvarix.mobileandroid.domain.otp.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendEmailOtpUseCase @Inject constructor(
    private val otpVerificationRepository: OtpVerificationRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<SendEmailOtpUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(parameters: Params) {
        return otpVerificationRepository.sendEmailOtp(parameters.email)
    }

    /**
     * email is nullable, defaults to null and reaches the repository unchanged.
     */
    data class Params(
        val email: String? = null
    )
}
