/*
 * Emits Loading, then a Success holding the survey result for the given string key, on the IO
 * dispatcher. It reads the repository cache first, and only on a miss fetches through
 * getSurveyResult and stores that result under the same key.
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

class GetHealthSurveyResultUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : FlowUseCase<String, SurveyResult>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<SurveyResult>> = flow {
        emit(UseCaseResult.Loading)

        // A null return means nothing is cached for this key, which is the only case that triggers
        // a fetch.
        var result = healthAssessmentRepository.getSurveyResultCache(parameters)

        if (result == null) {
            result = healthAssessmentRepository.getSurveyResult(parameters)

            // Writes the fetched result back under the same key, so the next call with that key is
            // served from the cache.
            healthAssessmentRepository.addOrUpdateSurveyResultCache(parameters, result)
        }

        // Exceptions from the fetch or the cache write skip this emit, so the flow stops after
        // Loading.
        emit(UseCaseResult.Success(result))
    }
}
