/*
 * Turns an offer id into a flow that emits Loading and then Success wrapping the repository's
 * details entity. The dispatcher is only handed on to FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetSpecialOfferDetailsUseCase @Inject constructor(
    private val specialOfferRepository: SpecialOfferRepository,
    ioDispatcher : CoroutineDispatcher
) : FlowUseCase<String,SpecialOfferDetailsEntity>(ioDispatcher) {
    override fun execute(parameters: String) = flow {
        // Loading goes out before the repository call, so collectors can show progress while it
        // runs.
        emit(UseCaseResult.Loading)
        // If this call throws, the flow ends without emitting Success.
        val special = specialOfferRepository.getSpecialOfferDetails(parameters)
        emit(UseCaseResult.Success(special))
    }
}
