/*
 * Describes one option of a question: display text, input settings and selection state; answer is
 * its only var, so changing it in place also changes the equals and hashCode results.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class QuestionnaireQuestionOption(
    val code: String,
    val answerId: String,
    var answer: String,
    val title: String,
    val subtitle: String,
    val placeholder: String,
    val isNeedInput: Boolean,
    val defaultAnswer: String,
    val isMutuallyExclusive: Boolean,
    val answerFormat: AnswerFormat,
    val order: Int,
    val isSelected: Boolean
)
