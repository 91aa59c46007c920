/*
 * Fetches the survey FAQ from the health assessment repository on the IO dispatcher.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyFAQ
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetSurveyFAQUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<Unit, SurveyFAQ>(Dispatchers.IO) {

    /**
     * Takes Unit because the repository call needs no input; the FAQ is returned unchanged, and
     * each call goes to the repository again.
     */
    override suspend fun execute(parameters: Unit): SurveyFAQ =
        healthAssessmentRepository.getSurveyFAQ()
}
