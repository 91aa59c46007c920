/*
 * Forwards an email and a patient id, carried in the nested Parameters class, to the repository's
 * suspend terms-and-conditions update, passing Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.preference.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.preference.PreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateTermsAndConditionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) : CoroutineUseCase<UpdateTermsAndConditionUseCase.Parameters, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: Parameters) {
        // Both values are Strings, so the named arguments keep email and patientId from being
        // swapped.
        preferenceRepository.updateTermsAndConditions(
            email = parameters.email,
            patientId = parameters.patientId
        )
    }

    /**
     * Bundles both inputs because execute takes a single parameter value.
     */
    data class Parameters(
        val email: String,
        val patientId: String
    )
}
