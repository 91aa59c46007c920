/*
 * Wraps the repository lookup of a survey result in a cold flow that emits Loading and then
 * Success with the fetched result.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthSurveyResultRealDataUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : FlowUseCase<String, SurveyResult>(
    Dispatchers.IO
) {
    override fun execute(parameters: String): Flow<UseCaseResult<SurveyResult>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The repository is called only when the flow is collected, and again on each
            // collection; if it throws, no Success is emitted.
            val result = healthAssessmentRepository.getSurveyResult(parameters)
            emit(UseCaseResult.Success(result))
        }
    }

}
