package com.elvarix.mobileandroid.ui.healthscore.model.action

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPageAction

data class AssessmentSurveyPageActionUi(
    val title: String?,
    val action: String?,
    val value: String?
) {
    companion object {
        /**
         * Maps survey survey page action [SurveyPageAction] to UI model [AssessmentSurveyPageActionUi]
         *
         * @param input The survey survey page action [SurveyPageAction]
         * @return [AssessmentSurveyPageActionUi]
         */
        fun mapSurveyPageAction(input: SurveyPageAction?): AssessmentSurveyPageActionUi? =
            if (input != null) {
                // Fields copy across one to one and may each still be null.
                AssessmentSurveyPageActionUi(
                    title = input.title,
                    action = input.action,
                    value = input.value
                )
            } else {
                // Null input gives null, not an action with all fields null, so callers can tell
                // an absent action apart.
                null
            }
    }
}
