/*
 * Loads the loyalty mission list, and needs no input. When the flow is collected, execute emits
 * Loading, then Success wrapping whatever LoyaltyRepository.getLoyaltyMissionList returns.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyMissionListUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<LoyaltyMissionListEntity>>(ioDispatcher) {
    /**
     * Collectors receive Loading before the repository call starts, and the call is made again for
     * each new collection.
     */
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<LoyaltyMissionListEntity>>> = flow {
        emit(UseCaseResult.Loading)
        emit(UseCaseResult.Success(loyaltyRepository.getLoyaltyMissionList()))
    }
}
