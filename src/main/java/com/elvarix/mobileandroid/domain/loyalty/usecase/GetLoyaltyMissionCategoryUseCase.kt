/*
 * Loads the loyalty mission categories, and needs no input. When the flow is collected, execute
 * emits Loading, then Success wrapping the list returned by
 * LoyaltyRepository.getLoyaltyMissionCategory.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionCategoryEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyMissionCategoryUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<LoyaltyMissionCategoryEntity>>(ioDispatcher) {
    /**
     * The Unit parameter is ignored, and the repository is queried again each time the cold flow
     * is collected.
     */
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<LoyaltyMissionCategoryEntity>>> = flow {
        emit(UseCaseResult.Loading)
        emit(UseCaseResult.Success(loyaltyRepository.getLoyaltyMissionCategory()))
    }
}
