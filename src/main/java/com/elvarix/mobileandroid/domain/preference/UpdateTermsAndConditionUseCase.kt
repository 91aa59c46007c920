/*
 * Hands a PatientPreference to the preference repository to update the terms and conditions,
 * returns Unit and passes Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.preference

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.preference.model.PatientPreference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateTermsAndConditionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) : CoroutineUseCase<PatientPreference, Unit>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: PatientPreference) {
        // An exception from the repository is rethrown unchanged, so the caller gets the original
        // failure.
        try {
            preferenceRepository.updateTermsAndConditions(parameters)
        } catch (e: Exception) {
            throw e
        }
    }
}
