/*
 * Loads the current patient's loyalty vouchers as a cold flow. Each time it is collected, it emits
 * Loading, reads the patient id from the profile repository, passes that id to the loyalty
 * repository and emits the returned list as Success.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyVouchersUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<LoyaltyVoucherEntity>>(ioDispatcher) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<LoyaltyVoucherEntity>>> = flow {
        emit(UseCaseResult.Loading)
        emit(
            UseCaseResult.Success(
                loyaltyRepository.getLoyaltyVouchers(profileRepository.getPatientId()),
            ),
        )
    }
}
