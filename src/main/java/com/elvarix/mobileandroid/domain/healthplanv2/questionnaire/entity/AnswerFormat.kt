/*
 * Matches getValueOf input exactly against constant names; unknown or differently cased input
 * falls back to STRING.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

enum class AnswerFormat {
    FLOAT,
    INTEGER,
    STRING;

    companion object {
        fun getValueOf(value: String)
            = values().firstOrNull { it.name == value }
            ?: STRING
    }
}
