/*
 * Deletes one health assessment through the repository, passing Dispatchers.IO to the base use
 * case.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class DeleteHealthAssessmentUseCase @Inject constructor(
    private val healthAssessmentRepository: HealthAssessmentRepository
) : CoroutineUseCase<String, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: String) {
        // The string is forwarded unchanged, and nothing is returned beyond Unit.
        healthAssessmentRepository.deleteHealthAssessment(parameters)
    }
}
