/*
 * Loads a vaccine order for a vaccine id and an eligibility flag as a cold flow emitting Loading,
 * then Success with the repository's entity.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccineOrderUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository,
) : FlowUseCase<GetVaccineOrderUseCase.VaccineOrderParams, VaccineOrderEntity>(Dispatchers.IO) {

    override fun execute(parameters: VaccineOrderParams): Flow<UseCaseResult<VaccineOrderEntity>> = flow {
        emit(UseCaseResult.Loading)
        // The fields go in as positional arguments, the id first and then the flag.
        val result = vaccineRepository.getVaccineOrder(parameters.vaccineId, parameters.vaccinationEligible)
        emit(UseCaseResult.Success(result))
    }

    /**
     * Both fields have defaults, so VaccineOrderParams() builds with no arguments and the
     * repository receives those defaults as given.
     */
    data class VaccineOrderParams(
        val vaccineId: String = "",
        val vaccinationEligible: Boolean = false
    )
}
