/*
 * Reads the stored entry-banner preference from the survey repository and returns it unchanged as
 * a Boolean, with no input needed.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetPersonalizationSurveyBannerEntryUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {
    /**
     * The Unit parameter is ignored; the result comes straight from getEntryBannerPreference.
     */
    override suspend fun execute(parameters: Unit): Boolean =
        personalizationSurveyRepository.getEntryBannerPreference()
}
