/*
 * Reads the selected lab location from the lab test repository, taking no input and returning the
 * repository's nullable string unchanged, with Dispatchers.IO handed to the base use case.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetLabLocationUseCase @Inject constructor(
    private val labTestRepository: LabTestRepository
) : CoroutineUseCase<Unit, String?>(dispatcher = Dispatchers.IO) {

    /**
     * Parameters is Unit, so callers pass nothing.
     */
    override suspend fun execute(parameters: Unit): String? {
        return labTestRepository.getSelectedLabLocation()
    }
}
