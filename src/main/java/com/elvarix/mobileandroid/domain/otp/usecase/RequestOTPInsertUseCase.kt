/*
 * Wraps requestOTPInsert in a cold flow that emits Loading and then the repository result as
 * Success. The Pair maps by position, so swapping first and second swaps type and value.
 */
package com.elvarix.mobileandroid.domain.otp.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPInsertEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestOTPInsertUseCase @Inject constructor(
    private val otpVerificationRepository: OtpVerificationRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Pair<String, String>, RequestOTPInsertEntity>(dispatcher) {

    override fun execute(parameters: Pair<String, String>): Flow<UseCaseResult<RequestOTPInsertEntity>> = flow {
        // Loading is emitted before the suspending call, so collectors see it while the request is
        // still pending.
        emit(UseCaseResult.Loading)
        emit(UseCaseResult.Success(otpVerificationRepository.requestOTPInsert(parameters.first, parameters.second)))
    }
}
