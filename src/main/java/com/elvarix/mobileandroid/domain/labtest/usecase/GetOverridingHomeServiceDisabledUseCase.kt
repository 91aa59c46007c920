/*
 * Fetches the list of home service IDs whose disabled state is overridden, straight from the lab
 * test repository, with no input and Dispatchers.IO given to the base use case.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetOverridingHomeServiceDisabledUseCase @Inject constructor(
    private val labTestRepository: LabTestRepository
) : CoroutineUseCase<Unit, List<String>>(dispatcher = Dispatchers.IO) {

    /**
     * An empty list is returned as is; no filtering happens here.
     */
    override suspend fun execute(parameters: Unit): List<String> {
        return labTestRepository.getOverridingDisabledHomeServiceId()
    }
}
