/*
 * Fetches the survey progress detail for one identifier string in a single suspend call, with
 * Dispatchers.IO passed to the base use case.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetHealthAssessmentSurveyProgressUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<String, SurveyProgressDetailInfo>(Dispatchers.IO) {

    override suspend fun execute(parameters: String): SurveyProgressDetailInfo {
        // The parameter reaches the repository unchanged and its result is returned as is.
        return healthAssessmentRepository.getSurveyProgressDetail(parameters)
    }
}
