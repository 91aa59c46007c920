/*
 * Converts a domain survey page into its UI model. Scalar and plain string fields are copied as
 * they are, while the options, questions and test items lists are turned element by element into
 * UI types by each type's own mapper. Absent lists stay null rather than becoming empty.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.page

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPage
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPoints
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.options.AssessmentSurveyOptionUi
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.healthscore.model.testitem.SurveyTestItemUi

/**
 * Every field is nullable, as in the domain page. type is a plain String, and nothing here checks
 * it against the AssessmentSurveyPageType constants.
 */
data class AssessmentSurveyPageUi(
    val pageNo: Int?,
    val type: String?,
    val header: String?,
    val title: String?,
    val imageUrl: String?,
    val highlights: String?,
    val mainDescriptions: List<String>?,
    val surveyPoints: SurveyPoints?,
    val secondaryDescription: List<String>?,
    val bottomDescription: String?,
    val options: List<AssessmentSurveyOptionUi>?,
    val questions: List<AssessmentSurveyQuestionUi>?,
    val testItem: List<SurveyTestItemUi>?,
    val requiredTests: List<String>?,
    val pageAction: AssessmentSurveyPageActionUi?
) {
    companion object {
        fun mapSurveyPage(input: SurveyPage): AssessmentSurveyPageUi {
            // The safe call leaves a missing list null. An empty list maps to an empty list, and
            // element order is kept.
            val options = input.options?.map { AssessmentSurveyOptionUi.mapSurveyOptions(it) }
            val testItems = input.testItems?.map { SurveyTestItemUi.mapTestItem(it) }
            val questions = input.questions?.map { AssessmentSurveyQuestionUi.mapSurveyQuestion(it) }
            // Unlike the lists, the action goes to its mapper with no null check here, so
            // mapSurveyPageAction decides what a missing action becomes.
            val pageAction = AssessmentSurveyPageActionUi.mapSurveyPageAction(input.pageAction)

            // Some names differ from the domain: points becomes surveyPoints,
            // secondaryDescriptions becomes secondaryDescription, and testItems becomes testItem.
            return AssessmentSurveyPageUi(
                pageNo = input.pageNo,
                type = input.type,
                header = input.header,
                title = input.title,
                imageUrl = input.imageUrl,
                highlights = input.highlights,
                mainDescriptions = input.mainDescriptions,
                surveyPoints =  input.points,
                secondaryDescription = input.secondaryDescriptions,
                bottomDescription = input.bottomDescription,
                options = options,
                questions = questions,
                testItem = testItems,
                requiredTests = input.requiredTests,
                pageAction = pageAction
            )
        }
    }
}
