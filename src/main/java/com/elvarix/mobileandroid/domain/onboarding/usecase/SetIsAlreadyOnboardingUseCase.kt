/*
 * Calls the repository's argument-free setAlreadyOnboarding and reports it as a flow: Loading
 * first, then Success wrapping the Boolean that call returns.
 */
package com.elvarix.mobileandroid.domain.onboarding.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.onboarding.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetIsAlreadyOnboardingUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Boolean>(ioDispatcher) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<Boolean>> = flow {
        emit(UseCaseResult.Loading)
        // The Success value is whatever the repository returns, not a fixed true, so callers must
        // check it; a thrown exception propagates instead.
        emit(UseCaseResult.Success(onboardingRepository.setAlreadyOnboarding()))
    }
}
