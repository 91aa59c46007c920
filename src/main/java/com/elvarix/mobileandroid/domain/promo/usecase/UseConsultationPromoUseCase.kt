/*
 * Applies a promo code to a product through PromoRepository and reports the resulting discount
 * entity. The flow emits Loading, calls useConsultationPromo with both fields of Parameter, and
 * then emits Success.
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

class UseConsultationPromoUseCase @Inject constructor(
    private val repository: PromoRepository,
) : FlowUseCase<UseConsultationPromoUseCase.Parameter, TransactionPromoDiscountEntity>(Dispatchers.IO) {

    override fun execute(parameters: Parameter): Flow<UseCaseResult<TransactionPromoDiscountEntity>> = flow {
        emit(UseCaseResult.Loading)
        // Both arguments are Strings, so the named arguments stop promoCode and productId from
        // being silently swapped.
        val result = repository.useConsultationPromo(
            promoCode = parameters.promoCode,
            productId = parameters.productId,
        )
        emit(UseCaseResult.Success(result))
    }

    /**
     * Bundles the two strings into one value, since FlowUseCase takes a single parameter type.
     */
    data class Parameter(val promoCode: String, val productId: String)
}
