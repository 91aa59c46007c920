/*
 * Asks the repository for the health score and returns Unit whatever that call yields, so callers
 * see only completion or a thrown failure.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetHealthScoreUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<Unit, Unit>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: Unit) {
        healthAssessmentRepository.getHealthScore()
    }

}
