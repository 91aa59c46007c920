/*
 * Holds one question with its code, title, display order, question type and list of options.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class QuestionnaireQuestion(
    val code: String,
    val title: String,
    val order: Int,
    val type: QuestionType,
    val options: List<QuestionnaireQuestionOption>
)
