/*
 * Sends a HealthScoreSurveyRequest to the repository's submitAnswerQuestionSurvey on the IO
 * dispatcher.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreSurveyRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SubmitAnswerQuestionSurveyUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<HealthScoreSurveyRequest, Unit>(Dispatchers.IO) {
    /**
     * It takes the same request type as SubmitHealthScoreSurveyUseCase but calls a different
     * repository method, so callers must choose the use case deliberately; errors propagate to the
     * caller.
     */
    override suspend fun execute(parameters: HealthScoreSurveyRequest) {
        healthAssessmentRepository.submitAnswerQuestionSurvey(parameters)
    }
}
