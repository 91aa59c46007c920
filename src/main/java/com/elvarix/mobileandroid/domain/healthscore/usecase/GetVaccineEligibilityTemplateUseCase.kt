/*
 * Builds a HealthAssessmentSurvey for the vaccine eligibility flow from the repository's template,
 * run on the IO dispatcher.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetVaccineEligibilityTemplateUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<Unit, HealthAssessmentSurvey>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): HealthAssessmentSurvey {
        // The template is fetched fresh on every call; nothing here caches it.
        val info = healthAssessmentRepository.getVaccineEligibilityTemplate()

        // Pairs the template with a default-constructed SurveyProgressDetailInfo, so no saved
        // progress is loaded and the survey starts from whatever state that default holds.
        return HealthAssessmentSurvey(
            info, SurveyProgressDetailInfo()
        )
    }
}
