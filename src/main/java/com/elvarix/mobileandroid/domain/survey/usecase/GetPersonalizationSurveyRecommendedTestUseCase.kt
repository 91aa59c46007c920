/*
 * Gets the recommended tests for the personalization survey from the repository and returns them
 * as a SurveyRecommendedTest, taking no input.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.SurveyRecommendedTest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetPersonalizationSurveyRecommendedTestUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Unit, SurveyRecommendedTest>(Dispatchers.IO) {
    /**
     * The declared return type is non-null, so callers receive the repository's result directly
     * with no null case.
     */
    override suspend fun execute(parameters: Unit): SurveyRecommendedTest =
        personalizationSurveyRepository.getPersonalisationSurveyRecommendedTests()
}
