/*
 * Streams a survey template for a code string: it emits Loading, then the template, reading the
 * cache first and fetching only on a miss.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthAssessmentSurveyTemplateUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : FlowUseCase<String, SurveyTemplateInfo>(Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<SurveyTemplateInfo>> {
        // The flow is cold, so each new collection emits Loading again and repeats the cache
        // lookup.
        return flow {
            emit(UseCaseResult.Loading)
            // Use the cached template if present, otherwise fetch it and store it in the cache
            val result = healthAssessmentRepository.getSurveyTemplateByCodeCache(parameters)
                ?: healthAssessmentRepository.getSurveyTemplateByCode(parameters).also {
                    // Stored under the same code, so a later collection finds it in the cache and
                    // skips the fetch.
                    healthAssessmentRepository.addOrUpdateSurveyTemplateByCodeCache(parameters, it)
                }
            // One Success always follows Loading; a failing repository call is not caught here.
            emit(UseCaseResult.Success(result))
        }
    }
}
