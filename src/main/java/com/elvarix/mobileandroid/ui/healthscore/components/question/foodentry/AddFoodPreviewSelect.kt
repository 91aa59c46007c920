/*
 * Selection callback that accepts a food entry answer and ignores it, changing no state.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI

private object AddFoodPreviewSelect : (AssessmentSurveyFoodEntryAnswerUI) -> Unit {
    override fun invoke(foodEntryAnswerUI: AssessmentSurveyFoodEntryAnswerUI) = Unit
}
