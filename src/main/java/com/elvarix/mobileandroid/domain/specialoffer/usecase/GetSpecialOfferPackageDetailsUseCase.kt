/*
 * Loads the details of one package inside a special offer as a flow. The caller passes both ids in
 * a SpecialOfferPackageDetailsParameter. The flow emits Loading first and then Success with the
 * repository's entity. The dispatcher goes to FlowUseCase unchanged.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity
import com.elvarix.mobileandroid.domain.specialoffer.model.SpecialOfferPackageDetailsParameter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetSpecialOfferPackageDetailsUseCase @Inject constructor(
    private val specialOfferRepository: SpecialOfferRepository,
    ioDispatcher : CoroutineDispatcher
) : FlowUseCase<SpecialOfferPackageDetailsParameter,SpecialOfferPackageDetailsEntity>(ioDispatcher){
    override fun execute(parameters: SpecialOfferPackageDetailsParameter) = flow {
        emit(UseCaseResult.Loading)
        // The ids are passed in the order offer id, then package id. If this call throws, Success
        // is never emitted.
        val special = specialOfferRepository.getPackageDetails(parameters.offerId,parameters.packageId)
        emit(UseCaseResult.Success(special))
    }
}
