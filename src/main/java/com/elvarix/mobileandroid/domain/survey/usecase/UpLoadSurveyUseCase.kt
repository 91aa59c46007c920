/*
 * Triggers the repository's survey upload; with no input given, what gets sent is decided by the
 * repository itself.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpLoadSurveyUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Unit, Unit>(Dispatchers.IO) {
    /**
     * Finishes as soon as uploadSurvey returns.
     */
    override suspend fun execute(parameters: Unit) {
        personalizationSurveyRepository.uploadSurvey()
    }
}
