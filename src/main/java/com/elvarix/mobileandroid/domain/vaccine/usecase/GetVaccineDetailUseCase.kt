/*
 * Fetches one vaccine's details as a flow. The String parameter is used directly as the argument
 * to the repository. Collectors see a loading marker first, then the success-wrapped detail
 * entity.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccineDetailUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository
) : FlowUseCase<String, VaccineDetailEntity>(Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<VaccineDetailEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The string is not checked here, so any value, including an empty one, reaches the
            // repository unchanged.
            emit(UseCaseResult.Success(vaccineRepository.getVaccineDetails(parameters)))
        }
    }
}
