/*
 * Lists doctor specialties from MedicalExpertRepository as a cold flow, emitting Loading and then
 * one Success with getSpecializationList's result. Nothing runs until the flow is collected, and
 * each collection repeats the repository call.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorSpecialty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDoctorSpecializationListUseCase @Inject constructor(
    private val medicalExpertRepository: MedicalExpertRepository,
) : FlowUseCase<Unit, List<DoctorSpecialty>>(dispatcher = Dispatchers.IO) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<DoctorSpecialty>>> =
        flow {
            emit(UseCaseResult.Loading)
            // Success wraps the list exactly as returned, with no filtering or sorting here.
            emit(UseCaseResult.Success(medicalExpertRepository.getSpecializationList()))
        }
}
