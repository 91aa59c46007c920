/*
 * Reads personalization survey data from the repository's cache and returns it, or null when the
 * repository has none.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetPersonalizationSurveyDataUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Unit, PersonalizationSurveyData?>(Dispatchers.IO) {
    /**
     * Pairs with SavePersonalizationSurveyDataUseCase, which writes through
     * updatePersonalizationSurveyDataCache; callers must handle the null result.
     */
    override suspend fun execute(parameters: Unit): PersonalizationSurveyData? =
        personalizationSurveyRepository.getPersonalizationSurveyDataCache()
}
