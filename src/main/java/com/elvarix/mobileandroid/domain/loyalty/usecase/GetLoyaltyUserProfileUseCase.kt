/*
 * Loads the loyalty user profile from LoyaltyRepository and reports it as a cold flow: Loading,
 * then Success with the profile.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * ioDispatcher is only handed to the FlowUseCase constructor and is not used directly in this
 * class.
 */
class GetLoyaltyUserProfileUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, LoyaltyUserProfileEntity>(ioDispatcher) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<LoyaltyUserProfileEntity>> = flow {
        emit(UseCaseResult.Loading)
        val result = loyaltyRepository.getLoyaltyUserProfile()
        // Reached only if getLoyaltyUserProfile returns, because an exception skips this emit and
        // is not caught in this block.
        emit(UseCaseResult.Success(result))
    }
}
