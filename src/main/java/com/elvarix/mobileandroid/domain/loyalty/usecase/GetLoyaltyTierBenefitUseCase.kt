/*
 * Loads the loyalty tier benefits from LoyaltyRepository as a cold flow that emits Loading, then
 * Success carrying the list.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyTierBenefitUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<LoyaltyTierBenefitEntity>>(ioDispatcher) {

    /**
     * The Unit parameter carries nothing, and the collector gets Loading and then, if
     * getLoyaltyTierBenefits returns normally, one Success.
     */
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<LoyaltyTierBenefitEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // Suspends here, and this block does not catch an exception from the repository.
        val result = loyaltyRepository.getLoyaltyTierBenefits()
        emit(UseCaseResult.Success(result))
    }
}
