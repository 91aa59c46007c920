/*
 * Turns one repository purchase call into a flow of results, emitting a loading state before a
 * success that carries the string the repository returns. Parameters holds the four values that
 * are passed straight through to the repository.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Purchase the health plan
 */
class PurchaseHealthPlanUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository,
) : FlowUseCase<PurchaseHealthPlanUseCase.Parameters, String>() {

    /**
     * The flow is cold, so the purchase starts only when it is collected and always after Loading;
     * if the repository throws, no Success is emitted.
     */
    override fun execute(parameters: Parameters): Flow<UseCaseResult<String>> = flow {
        emit(UseCaseResult.Loading)
        emit(
            UseCaseResult.Success(
                repository.purchaseHealthPlan(
                    parameters.code,
                    parameters.promoCode,
                    parameters.epCategory,
                    parameters.userConsentAtUtc,
                )
            )
        )
    }

    /**
     * Fields are passed to the repository by position, in this order.
     */
    data class Parameters(
        val code: String,
        val promoCode: String,
        val epCategory: EpCategory,
        val userConsentAtUtc: String,
    )
}
