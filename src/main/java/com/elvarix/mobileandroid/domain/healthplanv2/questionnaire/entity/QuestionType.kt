/*
 * Classifies how a question is answered; getValueOf returns ERROR for unmatched names instead of
 * throwing like valueOf.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

enum class QuestionType {
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
    SINGLE_INPUT,
    MULTIPLE_INPUT,
    CURRENT_BODY,
    ERROR;

    companion object {
        fun getValueOf(value: String)
            = values().firstOrNull { it.name == value }
            ?: ERROR
    }
}
