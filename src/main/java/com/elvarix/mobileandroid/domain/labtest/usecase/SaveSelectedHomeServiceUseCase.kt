/*
 * Saves a chosen home service slot time by handing the given Long to the lab test repository, with
 * Dispatchers.IO passed to the base use case.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SaveSelectedHomeServiceUseCase @Inject constructor(
    private val labTestRepository: LabTestRepository
) : CoroutineUseCase<Long, Unit>(dispatcher = Dispatchers.IO) {

    override suspend fun execute(parameters: Long) {
        // The Long parameter becomes the repository's timestamp argument as is; no range or unit
        // check is done here.
        labTestRepository.saveSelectedHomeServiceSlotTime(timestamp = parameters)
    }
}
