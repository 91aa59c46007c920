/*
 * Loads all vaccine categories as a flow of results. Collectors see a loading marker first, then
 * the repository's list wrapped as a success. The IO dispatcher is handed to the base use case.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineCategoryEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccineCategoryUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository
) : FlowUseCase<Unit, List<VaccineCategoryEntity>>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<List<VaccineCategoryEntity>>> {
        return flow {
            // Loading is emitted before the suspending repository call starts. Any exception from
            // that call is not caught inside this flow, so no Success follows it.
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(vaccineRepository.getVaccineCategories()))
        }
    }
}
