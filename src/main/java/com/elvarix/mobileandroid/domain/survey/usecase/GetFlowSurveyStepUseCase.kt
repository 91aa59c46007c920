/*
 * Exposes the repository's survey step stream as use case results, mapping each emitted Int into
 * Success.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFlowSurveyStepUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository
) : FlowUseCase<Unit, Int>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<Int>> {
        // Unlike the other survey use cases, no Loading value is emitted first. Each step value
        // the repository flow emits passes straight through, wrapped in Success.
        return personalizationSurveyRepository.getFlowSurveyStep().map {
            UseCaseResult.Success(it)
        }
    }

}
