/*
 * Runs the repository's vaccination promo call inside a cold flow that emits Loading and then
 * Success with the resulting discount entity. The base FlowUseCase is given Dispatchers.IO, and no
 * failure result is emitted here, so an exception from the repository ends the flow instead.
 */
package com.elvarix.mobileandroid.domain.promo.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.promo.PromoRepository
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UseVaccinationPromoUseCase @Inject constructor(
    private val repository: PromoRepository
) : FlowUseCase<UseVaccinationPromoUseCase.Parameter, TransactionPromoDiscountEntity>(Dispatchers.IO) {

    data class Parameter(
        val promoCode: String,
        val vaccineId: String,
        val outletId: String = ""
    )

    override fun execute(parameters: Parameter): Flow<UseCaseResult<TransactionPromoDiscountEntity>> {
        return flow {
            // Loading goes out before the suspending repository call, so collectors can show
            // progress while it runs.
            emit(UseCaseResult.Loading)
            val result = repository.useVaccinationPromo(
                promoCode = parameters.promoCode,
                vaccineId = parameters.vaccineId,
                outletId = parameters.outletId
            )
            emit(UseCaseResult.Success(result))
        }
    }
}
