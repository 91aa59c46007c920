/*
 * Sends a VaccineSubmitSurveyRequest to the repository's submitVaccineEligibilitySurvey on the IO
 * dispatcher.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSubmitSurveyRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SubmitVaccineEligibilitySurveyUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<VaccineSubmitSurveyRequest, Unit>(Dispatchers.IO) {
    /**
     * The request is forwarded unchanged with no validation here, and nothing is returned, so the
     * caller learns of failure only through an exception.
     */
    override suspend fun execute(parameters: VaccineSubmitSurveyRequest) {
        healthAssessmentRepository.submitVaccineEligibilitySurvey(parameters)
    }
}
