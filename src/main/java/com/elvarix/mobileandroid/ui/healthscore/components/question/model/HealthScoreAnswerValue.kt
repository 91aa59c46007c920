/*
 * Base for answer types: a raw value plus a validity check.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.model

abstract class HealthScoreAnswerValue {
    abstract val value: Any?

    abstract fun isValid(): Boolean
}
