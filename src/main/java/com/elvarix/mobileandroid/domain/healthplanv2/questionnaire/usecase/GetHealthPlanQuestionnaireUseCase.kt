/*
 * Loads the questionnaire for a product type and returns it in display order. Segments are sorted
 * by segmentOrder, the questions inside each segment by order, and each question's options by
 * order. Copies are made, so the repository's objects are not altered. Loading is emitted before
 * the fetch and Success after it.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireSegment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlanQuestionnaireUseCase @Inject constructor(
    private val healthPlanQuestionnaireRepository: HealthPlanQuestionnaireRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<Product.Type, List<QuestionnaireSegment>>(dispatcher) {
    override fun execute(parameters: Product.Type): Flow<UseCaseResult<List<QuestionnaireSegment>>> {
        return flow {
            emit(UseCaseResult.Loading)
            // sortedBy is stable, so items with equal order keep the repository's sequence; for
            // example, segments ordered 3, 1, 2 come out 1, 2, 3.
            val result = healthPlanQuestionnaireRepository.getQuestionnaire(parameters)
                .sortedBy { it.segmentOrder }
                .map { segment ->
                    segment.copy(
                        questions = segment.questions
                            .sortedBy { question -> question.order }
                            .map { question ->
                                question.copy(options = question.options.sortedBy { it.order })
                            }
                    )
                }
            emit(UseCaseResult.Success(result))
        }
    }
}
