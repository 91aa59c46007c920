/*
 * Wraps a nullable list of food entry answers as a health score answer value.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.model

import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI

class FoodEntriesAnswerValue(val answer: List<AssessmentSurveyFoodEntryAnswerUI>?): HealthScoreAnswerValue() {

    override val value: Any?
        get() = answer

    override fun isValid(): Boolean {
        // Null or empty counts as invalid.
        return answer.isNullOrEmpty().not()
    }

}
