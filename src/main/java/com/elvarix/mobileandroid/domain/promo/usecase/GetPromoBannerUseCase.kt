/*
 * Fetches promo banners from PromoRepository as a flow that emits Loading first and then Success
 * with the repository's list. Dispatchers.IO is handed to FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.promo.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.promo.PromoRepository
import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPromoBannerUseCase @Inject constructor(
    private val promoBannerRepository: PromoRepository
):FlowUseCase<Unit, List<PromoBannerEntity>>(Dispatchers.IO){
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<PromoBannerEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // If this call throws, the flow ends after Loading and no Success is emitted.
        val result = promoBannerRepository.getPromoBanner()
        emit(UseCaseResult.Success(result))
    }
}
