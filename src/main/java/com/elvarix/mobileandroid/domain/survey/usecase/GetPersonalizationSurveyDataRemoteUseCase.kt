/*
 * Fetches personalization survey data through the repository's remote getter and hands it to the
 * caller, taking no input.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetPersonalizationSurveyDataRemoteUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Unit, PersonalizationSurveyData>(Dispatchers.IO) {
    /**
     * Unlike the cache read in GetPersonalizationSurveyDataUseCase, the declared result is
     * non-null, so callers have no null case to handle here.
     */
    override suspend fun execute(parameters: Unit): PersonalizationSurveyData =
        personalizationSurveyRepository.getPersonalizationSurveyDataRemote()
}
