/*
 * Base class for survey events: subclasses choose the event name, and toMap returns only
 * survey_name.
 */
package com.elvarix.mobileandroid.engage

abstract class SurveyEvent(private val surveyName: String, name: String) : BaseCustomEvent(name) {
    override fun toMap() = mapOf("survey_name" to surveyName)
}
