/*
 * Callbacks a NonSurveyDialog host receives when the user picks the survey or dismisses the
 * dialog.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey

interface NonSurveyCallback {
  fun onSurveyClick()
  fun onDismiss()
}
