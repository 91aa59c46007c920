/*
 * Records one home service ID as overriding the disabled state, forwarding the string to the lab
 * test repository and passing Dispatchers.IO to the base use case.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SetOverridingHomeServiceDisabledUseCase @Inject constructor(
    private val labTestRepository: LabTestRepository
) : CoroutineUseCase<String, Unit>(dispatcher = Dispatchers.IO) {

    override suspend fun execute(parameters: String) {
        // Only a single ID is sent per call, as the repository's data argument.
        labTestRepository.setOverridingDisabledHomeServiceId(data = parameters)
    }
}
