/*
 * Writes a PersonalizationSurveyData value into the repository's cache and returns nothing.
 * GetPersonalizationSurveyDataUseCase reads that cache back.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SavePersonalizationSurveyDataUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<PersonalizationSurveyData, Unit>(Dispatchers.IO) {
    /**
     * The whole object is handed to the repository in one call; no merge with the existing cached
     * value happens here.
     */
    override suspend fun execute(parameters: PersonalizationSurveyData) {
        personalizationSurveyRepository.updatePersonalizationSurveyDataCache(parameters)
    }
}
