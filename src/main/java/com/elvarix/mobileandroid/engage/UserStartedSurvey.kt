/*
 * Survey start event; its name is written inline, unlike UserCompletedSurvey's constant.
 */
package com.elvarix.mobileandroid.engage

class UserStartedSurvey(surveyName: String) : SurveyEvent(surveyName, "USER_STARTED_SURVEY")
