/*
 * Passes a PatientPreference unchanged to the preference repository and passes Dispatchers.IO to
 * the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.preference.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.preference.PreferenceRepository
import com.elvarix.mobileandroid.domain.preference.model.PatientPreference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SavePatientPreferenceUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) : CoroutineUseCase<PatientPreference, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: PatientPreference) {
        // savePatientPreference is not a suspend function, so it runs to completion inside this
        // coroutine before execute returns.
        preferenceRepository.savePatientPreference(
            parameters
        )
    }
}
