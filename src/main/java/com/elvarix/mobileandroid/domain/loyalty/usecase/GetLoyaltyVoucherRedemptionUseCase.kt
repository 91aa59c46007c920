/*
 * Wraps one loyalty voucher redemption fetch in a cold flow that takes no input. Each time it is
 * collected, it emits Loading, calls the repository, and emits the returned entity as Success.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherRedemptionEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyVoucherRedemptionUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, LoyaltyVoucherRedemptionEntity>(ioDispatcher) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<LoyaltyVoucherRedemptionEntity>> = flow {
        // Loading is emitted before the repository call starts, so a collector can show progress
        // while that call runs.
        emit(UseCaseResult.Loading)
        emit(
            UseCaseResult.Success(
                loyaltyRepository.getLoyaltyVoucherRedemption(),
            ),
        )
    }
}
