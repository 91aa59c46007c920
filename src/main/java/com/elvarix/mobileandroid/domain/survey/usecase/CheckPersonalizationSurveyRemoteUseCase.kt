/*
 * Reports whether the remote personalization survey data can be fetched. It runs on the IO
 * dispatcher through CoroutineUseCase.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CheckPersonalizationSurveyRemoteUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository
) : CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): Boolean {
        return try {
            // The fetched value is discarded. Only whether this call returns without throwing
            // decides the result.
            personalizationSurveyRepository.getPersonalizationSurveyDataRemote()
            true
        } catch (_: Exception) {
            false
        }
    }
}
