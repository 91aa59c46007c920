/*
 * Defines two string constants for integer and decimal units inside a source-retention annotation
 * class.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.question

@Retention(AnnotationRetention.SOURCE)
annotation class AssessmentQuestionUnitType {
    companion object{
        const val INTEGER_NUMBER = "integer_number"
        const val DECIMAL_NUMBER = "decimal_number"
    }
}
