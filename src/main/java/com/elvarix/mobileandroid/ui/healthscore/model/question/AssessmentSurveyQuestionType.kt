/*
 * Lists the six question-type strings as constants in a source-retention annotation class. Each
 * value equals its constant name; for example, TIME is "TIME".
 */
package com.elvarix.mobileandroid.ui.healthscore.model.question

@Retention(AnnotationRetention.SOURCE)
annotation class AssessmentSurveyQuestionType {
    companion object {
        const val SINGLE_SELECT = "SINGLE_SELECT"
        const val MULTIPLE_SELECT = "MULTIPLE_SELECT"
        const val TIME = "TIME"
        const val DROPDOWN = "DROPDOWN"
        const val INPUT = "INPUT"
        const val FOOD_ENTRY = "FOOD_ENTRY"
    }

}
