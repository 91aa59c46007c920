/*
 * Represents one survey question for the UI, converted from the domain SurveyQuestion by the
 * companion mapper. The mapper hands each answer to AssessmentSurveyQuestionAnswerUi's mapper and
 * each default item to AssessmentSurveyDefaultItemUI's mapper.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.question

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyQuestion
import com.elvarix.mobileandroid.ui.healthscore.model.defaultItem.AssessmentSurveyDefaultItemUI

data class AssessmentSurveyQuestionUi(
    val code: String? = null,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val unit: String? = null,
    val unitText: String? = null,
    val answers: List<AssessmentSurveyQuestionAnswerUi>? = null,
    val defaultItems: List<AssessmentSurveyDefaultItemUI>? = null,
) {
    companion object {
        fun mapSurveyQuestion(
            input: SurveyQuestion
        ): AssessmentSurveyQuestionUi {
            // A null answers list stays null rather than becoming empty, and the same holds for
            // defaultItems below. map keeps the input order.
            val answers = input.answers?.map {
                AssessmentSurveyQuestionAnswerUi.mapSurveyQuestionAnswer(it)
            }
            val defaultItems = input.defaultItems?.map {
                AssessmentSurveyDefaultItemUI.mapDefaultItems(it)
            }
            return AssessmentSurveyQuestionUi(
                code = input.code,
                type = input.type,
                title = input.title ,
                subtitle = null,
                unit = input.unit,
                unitText = input.unitText,
                answers = answers,
                defaultItems = defaultItems
            )
        }

    }

}
