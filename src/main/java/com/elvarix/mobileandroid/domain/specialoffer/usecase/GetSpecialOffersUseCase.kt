/*
 * Fetches a page of special offers and reorders it before emitting. The flow emits Loading, then
 * queries the repository with the keyword, page and size from SpecialOffersParameter. It then
 * sorts the page's content by parsed end date and emits the sorted list as Success. Any other
 * paging data in the repository result is dropped.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.domain.specialoffer.model.SpecialOffersParameter
import com.elvarix.mobileandroid.utils.toDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetSpecialOffersUseCase @Inject constructor(
    private val specialOfferRepository: SpecialOfferRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<SpecialOffersParameter,List<SpecialOfferEntity>>(ioDispatcher) {
    override fun execute(parameters: SpecialOffersParameter): Flow<UseCaseResult<List<SpecialOfferEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // With default parameters this is one request for page 0 with up to 99 offers and an empty
        // keyword.
        val special = specialOfferRepository.getSpecialOffers(parameters.keyword,parameters.page,parameters.size)
        // Earliest period end date first
        val sorted = special.content.sortedBy { it.periodEndDate.toDate("yyyy-MM-dd'T'HH:mm:ssXXX") }
        emit(UseCaseResult.Success(sorted))
    }
}
