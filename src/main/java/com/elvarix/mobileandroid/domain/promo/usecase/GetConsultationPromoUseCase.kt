/*
 * Fetches the consultation promo list from PromoRepository as a cold flow that emits Loading and
 * then Success with the repository's list. It takes Unit because it needs no input, and it hands
 * Dispatchers.IO to FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.promo.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.promo.PromoRepository
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoItemEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConsultationPromoUseCase @Inject constructor(
    private val repository: PromoRepository,
) : FlowUseCase<Unit, List<TransactionPromoItemEntity>>(Dispatchers.IO) {

    /**
     * The body runs again on each collection, so every collector triggers a fresh repository call.
     */
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<TransactionPromoItemEntity>>> = flow {
        emit(UseCaseResult.Loading)
        val result = repository.getConsultationPromo()
        emit(UseCaseResult.Success(result))
    }
}
