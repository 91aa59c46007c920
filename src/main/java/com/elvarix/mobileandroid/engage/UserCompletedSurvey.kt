/*
 * Survey completion event whose name is exposed as the constant EVENT_NAME.
 */
package com.elvarix.mobileandroid.engage

class UserCompletedSurvey(surveyName: String) : SurveyEvent(surveyName, EVENT_NAME) {
    companion object {
        const val EVENT_NAME = "USER_COMPLETED_SURVEY"
    }
}
