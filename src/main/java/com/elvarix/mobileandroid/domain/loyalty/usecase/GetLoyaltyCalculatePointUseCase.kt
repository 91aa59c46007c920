/*
 * Requests a loyalty points calculation for one purchase transaction. The caller passes a Param
 * describing the transaction and its product lines. When the flow is collected, execute emits
 * Loading, fills in the patient id from ProfileRepository, and emits the LoyaltyRepository result
 * wrapped in Success. The dispatcher is only passed on to FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyCalculatePointUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetLoyaltyCalculatePointUseCase.Param, LoyaltyCalculatePointEntity>(ioDispatcher) {
    /**
     * The flow is cold, so both repository calls run only when it is collected, after Loading has
     * been emitted, and every new collection runs them again.
     */
    override fun execute(parameters: Param): Flow<UseCaseResult<LoyaltyCalculatePointEntity>> = flow {
        emit(UseCaseResult.Loading)
        // The copy keeps transactId, notaDate and products as given and replaces only patientId,
        // so whatever patientId the caller set is overwritten.
        emit(
            UseCaseResult.Success(
                loyaltyRepository.getLoyaltyCalculatePoint(
                    // The patient id always comes from the current profile
                    parameters.copy(
                        patientId = profileRepository.getPatientId()
                    )
                )
            )
        )
    }

    /**
     * patientId has a default so callers can leave it out; execute always supplies the value sent
     * to the repository.
     */
    data class Param(
        val patientId: String = "",
        val transactId: String,
        val notaDate: String,
        val products: List<LoyaltyCalculateProduct>
    )

    data class LoyaltyCalculateProduct(
        val productId: String,
        val productName: String,
        val quantity: Int,
        val loyaltyProductGroupId: String,
        val productGroup: String,
        val netto: Int,
        val idPayment: String,
    )
}
