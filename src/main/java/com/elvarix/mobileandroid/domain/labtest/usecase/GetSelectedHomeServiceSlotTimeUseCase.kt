/*
 * Returns the stored home service slot time as a nullable Long from the lab test repository,
 * adding no logic of its own and passing Dispatchers.IO to the base use case.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetSelectedHomeServiceSlotTimeUseCase @Inject constructor(
    private val labTestRepository: LabTestRepository
) : CoroutineUseCase<Unit, Long?>(dispatcher = Dispatchers.IO) {

    /**
     * Whatever the repository returns, including null, reaches the caller untouched.
     */
    override suspend fun execute(parameters: Unit): Long? {
        return labTestRepository.getSelectedHomeServiceSlotTime()
    }
}
