/*
 * Carries one question's type, code and chosen answers for submission.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class SubmitQuestionnaireQuestion(
    val type: QuestionType,
    val code: String,
    val answers: List<SubmitQuestionnaireAnswer>,
)
