/*
 * Exposes the repository's onboarding flag as a flow of results: a Loading marker is emitted
 * first, then a Success carrying the Boolean the repository returns.
 */
package com.elvarix.mobileandroid.domain.onboarding.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.onboarding.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetIsAlreadyOnboardingUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Boolean>(ioDispatcher) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<Boolean>> = flow {
        emit(UseCaseResult.Loading)
        // The repository is read only when the flow is collected; if it throws, the exception
        // leaves this flow and no Success is emitted.
        emit(UseCaseResult.Success(onboardingRepository.getAlreadyOnboarding()))
    }
}
