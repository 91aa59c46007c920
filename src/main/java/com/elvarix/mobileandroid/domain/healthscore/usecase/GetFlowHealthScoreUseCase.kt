/*
 * Exposes the repository's health score list as a stream, wrapping each emitted list in a success
 * result for the base use case built on Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFlowHealthScoreUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : FlowUseCase<Unit, List<HealthScoreItem>>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<List<HealthScoreItem>>> {
        // No Loading or error result is produced here; every list the repository flow emits, an
        // empty one included, becomes exactly one Success.
        return healthAssessmentRepository.getFlowHealthScore().map {
            UseCaseResult.Success(it)
        }
    }
}
