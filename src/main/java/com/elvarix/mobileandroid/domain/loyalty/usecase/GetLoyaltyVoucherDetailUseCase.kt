/*
 * Loads one loyalty voucher's detail as a cold flow: it first asks ProfileRepository for the
 * patient id, then passes it with the String parameter to LoyaltyRepository.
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

class GetLoyaltyVoucherDetailUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<String, LoyaltyVoucherEntity>(ioDispatcher) {
    override fun execute(parameters: String): Flow<UseCaseResult<LoyaltyVoucherEntity>> = flow {
        emit(UseCaseResult.Loading)
        // The two repository calls run in sequence because the detail request needs this patient
        // id.
        val patientId = profileRepository.getPatientId()
        // An exception from either call is not caught here, so Success is then never emitted.
        val result = loyaltyRepository.getLoyaltyVoucherDetail(patientId, parameters)
        emit(UseCaseResult.Success(result))
    }
}
