/*
 * Loads one promo's detail from PromoRepository. The String parameter is passed unchanged to
 * getPromoDetail, and the flow emits Loading and then Success with the returned entity.
 */
package com.elvarix.mobileandroid.domain.promo.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.promo.PromoRepository
import com.elvarix.mobileandroid.domain.promo.entity.PromoDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPromoDetailUseCase @Inject constructor(
    private val promoRepository: PromoRepository,
) : FlowUseCase<String, PromoDetailEntity>(Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<PromoDetailEntity>> = flow {
        emit(UseCaseResult.Loading)
        // Nothing here checks the string, so whatever the caller passes reaches the repository as
        // is.
        val result = promoRepository.getPromoDetail(parameters)
        emit(UseCaseResult.Success(result))
    }
}
