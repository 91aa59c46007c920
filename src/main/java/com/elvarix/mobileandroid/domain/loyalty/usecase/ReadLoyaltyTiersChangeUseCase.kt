/*
 * Sends the given string to the loyalty repository's tier-change read call. The cold flow emits
 * Loading, then wraps the repository's Boolean reply in Success.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReadLoyaltyTiersChangeUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<String, Boolean>(ioDispatcher) {
    override fun execute(parameters: String): Flow<UseCaseResult<Boolean>> = flow {
        emit(UseCaseResult.Loading)
        // The Boolean is wrapped as returned, so a false reply still arrives as Success rather
        // than as an error.
        emit(UseCaseResult.Success(loyaltyRepository.readLoyaltyTiersChange(parameters)))
    }
}
