/*
 * Turns a domain SurveyDefaultItem into a UI model that carries its id, name and description
 * unchanged.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.defaultItem

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyDefaultItem

data class AssessmentSurveyDefaultItemUI(
    val id: String,
    val name: String,
    val description: String
) {
    companion object {
        /**
         * The fields pass by position, so the constructor order must stay id, name, description.
         */
        fun mapDefaultItems(input: SurveyDefaultItem): AssessmentSurveyDefaultItemUI =
            AssessmentSurveyDefaultItemUI(
                input.id,
                input.name,
                input.description,
            )
    }
}
