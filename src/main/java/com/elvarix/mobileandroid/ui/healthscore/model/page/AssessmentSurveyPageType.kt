/*
 * String values a survey page's type may take, held as compile-time constants inside an annotation
 * class.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.page

/**
 * SOURCE retention drops the annotation from compiled output, so it has no effect at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AssessmentSurveyPageType {
    companion object {
        const val LANDING = "LANDING"
        const val DISEASE_DISCLAIMER = "DISEASE_DISCLAIMER"
        const val CONSULT_EXPERT = "CONSULT_EXPERT"
        const val TEST_DISCLAIMER = "TEST_DISCLAIMER"
        const val TEST_REQUIRED_DISCLAIMER = "TEST_REQUIRED_DISCLAIMER"
        const val GENERAL_DISCLAIMER = "GENERAL_DISCLAIMER"
        const val QUESTION = "QUESTION"
        const val RECOMMENDATION = "RECOMMENDATION"
    }
}
