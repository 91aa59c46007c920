/*
 * Loads a health coach profile from MedicalExpertRepository by the given String, emitting Loading
 * and then a Success with the profile. Unlike the doctor profile lookup, it reads
 * MedicalExpertRepository rather than DoctorRepository.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository
import com.elvarix.mobileandroid.domain.medicalexpert.model.HealthCoachProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthCoachProfileUseCase @Inject constructor(
    private val medicalExpertRepository: MedicalExpertRepository,
) : FlowUseCase<String, HealthCoachProfile>(dispatcher = Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<HealthCoachProfile>> = flow {
        emit(UseCaseResult.Loading)
        // If the lookup throws, no Success follows the Loading already emitted.
        emit(UseCaseResult.Success(medicalExpertRepository.getHealthCoachProfile(parameters)))
    }
}
