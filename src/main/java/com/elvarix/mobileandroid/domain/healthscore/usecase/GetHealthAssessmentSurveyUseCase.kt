/*
 * Builds the survey for a given code by asking the repository for its template and its progress
 * detail at the same time, then combining both into one HealthAssessmentSurvey.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetHealthAssessmentSurveyUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<String, HealthAssessmentSurvey>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: String): HealthAssessmentSurvey {
        // In this scope, if either repository call fails, the other is cancelled and the exception
        // is rethrown from withContext, so no partial survey is returned.
        return withContext(Dispatchers.Default) {
            // Template and progress are fetched in parallel.
            val surveyTemplateDeferred = async {
                healthAssessmentRepository.getSurveyTemplateByCode(parameters)
            }
            val surveyProgressDetailDeferred = async {
                healthAssessmentRepository.getSurveyProgressDetail(parameters)
            }

            // Both calls start before the first await, so awaiting them in turn waits only as long
            // as the slower call.
            val surveyTemplate = surveyTemplateDeferred.await()
            val surveyProgressDetail = surveyProgressDetailDeferred.await()
            HealthAssessmentSurvey(
                surveyTemplate,
                surveyProgressDetail
            )
        }
    }
}
