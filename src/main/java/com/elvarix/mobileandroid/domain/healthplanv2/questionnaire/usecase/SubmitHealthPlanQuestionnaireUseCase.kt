/*
 * Submits a filled questionnaire and streams the outcome: Loading first, then Success wrapping the
 * String the repository returns.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaire

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Dispatchers.IO is passed to the base class rather than injected.
 */
class SubmitHealthPlanQuestionnaireUseCase @Inject constructor(
    private val healthPlanQuestionnaireRepository: HealthPlanQuestionnaireRepository,
) : FlowUseCase<SubmitQuestionnaire, String>(Dispatchers.IO) {
    override fun execute(parameters: SubmitQuestionnaire): Flow<UseCaseResult<String>> {
        return flow {
            emit(UseCaseResult.Loading)
            // An exception thrown by this call leaves the flow body before the next emit, so a
            // failed submission produces no Success.
            val result = healthPlanQuestionnaireRepository.submitQuestionnaire(parameters)
            emit(UseCaseResult.Success(result))
        }
    }
}
