/*
 * Loads vaccination promos for a String parameter from PromoRepository. The flow emits Loading and
 * then Success with the list the repository returns, and Dispatchers.IO is passed to FlowUseCase.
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

class GetVaccinationPromoUseCase @Inject constructor(
    private val repository: PromoRepository,
) : FlowUseCase<String, List<TransactionPromoItemEntity>>(Dispatchers.IO) {

    /**
     * The body runs anew on every collection, so collecting twice makes two repository calls with
     * the same string.
     */
    override fun execute(parameters: String): Flow<UseCaseResult<List<TransactionPromoItemEntity>>> = flow {
        emit(UseCaseResult.Loading)
        val result = repository.getVaccinationPromo(parameters)
        emit(UseCaseResult.Success(result))
    }
}
