/*
 * Fetches the vaccine eligibility result from the health assessment repository on the IO
 * dispatcher, with no input and no mapping.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSurveyResultDomain
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetVaccineEligibilityResultUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<Unit, VaccineSurveyResultDomain>(Dispatchers.IO) {
    /**
     * Unit is the parameter type because the repository call takes no arguments; this class adds
     * no caching or checks.
     */
    override suspend fun execute(parameters: Unit): VaccineSurveyResultDomain =
        healthAssessmentRepository.getVaccineEligibilityResult()

}
