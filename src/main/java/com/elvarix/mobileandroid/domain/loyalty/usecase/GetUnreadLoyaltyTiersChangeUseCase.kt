/*
 * Fetches the unread loyalty tier change as a string, with no input. It uses a cold flow that
 * emits Loading and then the repository's value as Success each time it is collected.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUnreadLoyaltyTiersChangeUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, String>(ioDispatcher) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<String>> = flow {
        emit(UseCaseResult.Loading)
        // The repository's string is passed through unchanged; nothing here checks or transforms
        // it.
        emit(UseCaseResult.Success(loyaltyRepository.getUnreadLoyaltyTiersChange()))
    }
}
