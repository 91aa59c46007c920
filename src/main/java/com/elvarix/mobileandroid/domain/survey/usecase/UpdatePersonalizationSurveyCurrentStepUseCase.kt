/*
 * Saves the survey's current step through the repository, as the write side of
 * GetPersonalizationSurveyCurrentStepUseCase.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdatePersonalizationSurveyCurrentStepUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Int, Unit>(Dispatchers.IO) {
    /**
     * Any Int is forwarded unchanged, zero or negative included, since this use case does no
     * validation or clamping.
     */
    override suspend fun execute(parameters: Int) {
        personalizationSurveyRepository.updateCurrentStep(parameters)
    }
}
