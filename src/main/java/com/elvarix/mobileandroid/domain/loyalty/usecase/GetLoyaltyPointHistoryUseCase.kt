/*
 * Fetches the loyalty point history from LoyaltyRepository as a cold flow that emits Loading, then
 * Success with the list.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyPointHistoryUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<LoyaltyPointHistoryEntity>>(ioDispatcher) {

    /**
     * Each collection reruns the repository call, and a thrown exception is not caught here, so no
     * Success follows it.
     */
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<LoyaltyPointHistoryEntity>>> = flow {
        // Sent before the suspending fetch so collectors can show progress while waiting.
        emit(UseCaseResult.Loading)
        val result = loyaltyRepository.getLoyaltyPointHistory()
        emit(UseCaseResult.Success(result))
    }
}
