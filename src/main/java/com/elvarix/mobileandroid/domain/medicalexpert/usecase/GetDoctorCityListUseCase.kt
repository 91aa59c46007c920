/*
 * Wraps the repository's doctor city lookup in a cold flow that first emits Loading and then one
 * Success carrying the list. The Unit parameter means callers supply nothing, and Dispatchers.IO
 * is handed to FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorCity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDoctorCityListUseCase @Inject constructor(
    private val medicalExpertRepository: MedicalExpertRepository,
) : FlowUseCase<Unit, List<DoctorCity>>(dispatcher = Dispatchers.IO) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<DoctorCity>>> =
        flow {
            emit(UseCaseResult.Loading)
            // The repository call suspends here, after Loading has already reached collectors.
            emit(UseCaseResult.Success(medicalExpertRepository.getDoctorCityList()))
        }
}
