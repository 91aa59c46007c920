/*
 * Stores a lab location by forwarding the given string to the lab test repository, passing
 * Dispatchers.IO to the base use case and returning nothing.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SaveLabLocationUseCase @Inject constructor(
    private val labTestRepository: LabTestRepository
) : CoroutineUseCase<String, Unit>(dispatcher = Dispatchers.IO) {

    override suspend fun execute(parameters: String) {
        // The incoming string is passed as the repository's labId argument, without checks for
        // empty values.
        labTestRepository.saveLabLocation(labId = parameters)
    }
}
