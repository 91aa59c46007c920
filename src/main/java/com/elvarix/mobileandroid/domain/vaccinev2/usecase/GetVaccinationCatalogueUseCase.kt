/*
 * Fetches the vaccination catalogue for one string key, emitting Loading and then Success with the
 * repository's list on each collection.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccinationCatalogueUseCase @Inject constructor(
    private val repository: VaccineV2Repository
) : FlowUseCase<String, List<VaccinationCatalogueItemEntity>>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<List<VaccinationCatalogueItemEntity>>>
            = flow {
        emit(UseCaseResult.Loading)
        // The parameter string goes to the repository unchanged. An exception from this call ends
        // the flow before Success is emitted.
        val result = repository.getVaccinationCatalogue(parameters)
        emit(UseCaseResult.Success(result))
    }
}
