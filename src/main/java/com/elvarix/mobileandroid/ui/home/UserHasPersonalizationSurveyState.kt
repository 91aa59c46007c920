/*
 * Three states a personalization survey check can end in, as singleton objects.
 */
package com.elvarix.mobileandroid.ui.home

sealed interface UserHasPersonalizationSurveyState {
    object Completed : UserHasPersonalizationSurveyState

    object NotCompleted : UserHasPersonalizationSurveyState

    object NotDetected : UserHasPersonalizationSurveyState
}
