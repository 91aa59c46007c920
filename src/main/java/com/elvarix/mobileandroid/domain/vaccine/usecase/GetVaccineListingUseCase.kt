/*
 * Fetches a vaccine listing for a String argument as a flow. It emits a loading marker and then
 * the repository's list wrapped as a success. The IO dispatcher goes to the base use case.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineListingEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccineListingUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository
) : FlowUseCase<String, List<VaccineListingEntity>>(Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<List<VaccineListingEntity>>> {
        return flow {
            emit(UseCaseResult.Loading)
            // An empty list still arrives as Success, with no separate empty-result case.
            emit(UseCaseResult.Success(vaccineRepository.getVaccineListing(parameters)))
        }
    }
}
