/*
 * Returns the survey's current step number as read from the repository, taking no input and
 * leaving the value untransformed.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetPersonalizationSurveyCurrentStepUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Unit, Int>(Dispatchers.IO) {
    /**
     * The Int is passed through as is; no range check happens here, so any bounds depend on the
     * repository.
     */
    override suspend fun execute(parameters: Unit): Int =
        personalizationSurveyRepository.getCurrentStep()
}
