/*
 * Fetches every stored survey progress detail from the repository in one suspend call, with
 * Dispatchers.IO passed to the base use case.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetHealthAssessmentSurveyProgressesUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<Unit, List<SurveyProgressDetailInfo>>(Dispatchers.IO) {

    /**
     * Takes Unit because the repository call needs no input; the list comes back unchanged.
     */
    override suspend fun execute(parameters: Unit): List<SurveyProgressDetailInfo> {
        return healthAssessmentRepository.getSurveyProgresses()
    }
}
