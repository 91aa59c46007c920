/*
 * Runs a patient profile check against the repository as a flow that first emits Loading, then
 * Success with the returned profile.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidatePatientProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : FlowUseCase<Pair<String, String>, PatientProfile>(Dispatchers.IO) {
    /**
     * The pair's first and second strings are passed to the repository in that order; this flow
     * catches nothing, so a repository failure ends it before Success.
     */
    override fun execute(parameters: Pair<String, String>): Flow<UseCaseResult<PatientProfile>> =
        flow {
            emit(UseCaseResult.Loading)
            val patientProfile = profileRepository.validatePatientProfile(
                parameters.first,
                parameters.second
            )
            emit(UseCaseResult.Success(data = patientProfile))
        }
}
