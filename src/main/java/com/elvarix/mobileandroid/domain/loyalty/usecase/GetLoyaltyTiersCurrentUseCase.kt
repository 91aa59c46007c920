/*
 * Loads the current loyalty tier from LoyaltyRepository as a cold flow of Loading followed by
 * Success with a single entity.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyTiersCurrentUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, LoyaltyTiersCurrentEntity>(ioDispatcher) {

    /**
     * The flow body runs anew on each collection, so every collector triggers its own
     * getLoyaltyCurrentTier call.
     */
    override fun execute(parameters: Unit): Flow<UseCaseResult<LoyaltyTiersCurrentEntity>> = flow {
        // Loading comes before the fetch so the caller sees a state before the suspension ends.
        emit(UseCaseResult.Loading)
        val result = loyaltyRepository.getLoyaltyCurrentTier()
        emit(UseCaseResult.Success(result))
    }
}
