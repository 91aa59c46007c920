/*
 * Converts food entry answers between this UI model and the domain FoodEntryAnswer, copying the
 * food id, intake unit, amount and five nutrient values both ways; only the UI side holds a food
 * name.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.food

import com.elvarix.mobileandroid.domain.fatsecret.model.FoodEntryAnswer

data class AssessmentSurveyFoodEntryAnswerUI(
    val foodId: String,
    val intakeUnit: String,
    val intakeAmount: Float,
    val caloriesInKcal: Float,
    val carbohydrateInGrams : Float,
    val proteinInGrams: Float,
    val fatInGrams : Float,
    val fiberInGrams : Float,
    val foodName : String? = null,
) {
    companion object {
        /**
         * Arguments pass by position and six of them are Floats, so a reordered constructor would
         * swap nutrients without a compile error; foodName is not passed on.
         */
        fun toFoodEntryAnswer(answerUI: AssessmentSurveyFoodEntryAnswerUI): FoodEntryAnswer =
            FoodEntryAnswer(
                answerUI.foodId,
                answerUI.intakeUnit,
                answerUI.intakeAmount,
                answerUI.caloriesInKcal,
                answerUI.carbohydrateInGrams,
                answerUI.proteinInGrams,
                answerUI.fatInGrams,
                answerUI.fiberInGrams,
            )

        /**
         * foodName falls back to null here, so a round trip through the domain model loses it.
         */
        fun fromFoodEntryAnswer(answer : FoodEntryAnswer) : AssessmentSurveyFoodEntryAnswerUI =
            AssessmentSurveyFoodEntryAnswerUI(
                answer.foodId,
                answer.intakeUnit,
                answer.intakeAmount,
                answer.caloriesInKcal,
                answer.carbohydrateInGrams,
                answer.proteinInGrams,
                answer.fatInGrams,
                answer.fiberInGrams,
            )
    }
}
