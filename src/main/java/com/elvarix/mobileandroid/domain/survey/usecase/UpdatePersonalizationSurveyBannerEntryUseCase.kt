/*
 * Stores a new entry-banner preference through the repository. Its read side is
 * getEntryBannerPreference, used by GetPersonalizationSurveyBannerEntryUseCase.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdatePersonalizationSurveyBannerEntryUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Boolean, Unit>(Dispatchers.IO) {
    /**
     * Both true and false are forwarded unchanged, with no comparison against the stored value.
     */
    override suspend fun execute(parameters: Boolean) {
        personalizationSurveyRepository.updateEntryBannerPreference(parameters)
    }
}
