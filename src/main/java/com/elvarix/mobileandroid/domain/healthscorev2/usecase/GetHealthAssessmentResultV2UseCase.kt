/*
 * Fetches a health assessment result on the IO dispatcher by handing the given identifier to the
 * repository, and returns whatever entity or null the repository yields.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.HealthAssessmentV2Repository
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetHealthAssessmentResultV2UseCase @Inject constructor(
    private val repository: HealthAssessmentV2Repository
) : CoroutineUseCase<String?, HealthAssessmentResultEntity?>(Dispatchers.IO) {

    override suspend fun execute(parameters: String?): HealthAssessmentResultEntity? {
        // A null identifier is turned into an empty string before the repository call.
        return repository.getHealthAssessmentResult(parameters.orEmpty())
    }
}
