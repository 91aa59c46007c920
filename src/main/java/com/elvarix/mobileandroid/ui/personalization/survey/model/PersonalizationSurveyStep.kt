/*
 * Int codes for the survey's pages, held in a source-only IntDef so lint accepts only these nine
 * values where a step is expected. The eight input pages are numbered 1 to 8 in the order
 * declared, and STEP_DONE takes 9, one past the last page.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.IntDef
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_DONE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_DAILY_ACTIVITY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_FAMILY_HISTORY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_FAMILY_PLAN_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_HEIGHT_WEIGHT
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_MEDICAL_HISTORY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_SEXUAL_ACTIVITY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_SMOKING_STATUS
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_WOMEN_HEALTH_STATUS

@IntDef(
  STEP_INPUT_HEIGHT_WEIGHT,
  STEP_INPUT_MEDICAL_HISTORY_PAGE,
  STEP_INPUT_FAMILY_HISTORY_PAGE,
  STEP_INPUT_SMOKING_STATUS,
  STEP_INPUT_DAILY_ACTIVITY_PAGE,
  STEP_INPUT_FAMILY_PLAN_PAGE,
  STEP_INPUT_WOMEN_HEALTH_STATUS,
  STEP_INPUT_SEXUAL_ACTIVITY_PAGE,

  STEP_DONE)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class PersonalizationSurveyStep {
  /**
   * Retention is SOURCE, so the 1 to 9 range is checked only by lint at build time. At runtime
   * these are plain Ints, and nothing rejects other values.
   */
  companion object {
    const val STEP_INPUT_HEIGHT_WEIGHT = 1
    const val STEP_INPUT_MEDICAL_HISTORY_PAGE = 2
    const val STEP_INPUT_FAMILY_HISTORY_PAGE = 3
    const val STEP_INPUT_SMOKING_STATUS = 4
    const val STEP_INPUT_DAILY_ACTIVITY_PAGE = 5
    const val STEP_INPUT_FAMILY_PLAN_PAGE = 6
    const val STEP_INPUT_WOMEN_HEALTH_STATUS = 7
    const val STEP_INPUT_SEXUAL_ACTIVITY_PAGE = 8

    const val STEP_DONE = 9
  }
}
