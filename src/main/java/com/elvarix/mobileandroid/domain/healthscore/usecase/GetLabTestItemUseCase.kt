/*
 * Looks up one lab test item by a string key on the IO dispatcher and passes the repository's
 * answer straight through.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetLabTestItemUseCase @Inject constructor(
    private val labTestRepository: LabTestRepository,
) : CoroutineUseCase<String, LabTestItem?>(Dispatchers.IO) {

    /**
     * The result type is nullable, so callers must handle a missing item; nothing is cached here.
     */
    override suspend fun execute(parameters: String): LabTestItem? =
        labTestRepository.getLabTestItem(parameters)
}
