/*
 * Pairs an answer code with the input text given for it.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class SubmitQuestionnaireAnswer(
    val code: String,
    val input: String
)
