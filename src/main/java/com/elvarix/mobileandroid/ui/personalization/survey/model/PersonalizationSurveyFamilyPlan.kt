/*
 * Three family plan answers, each pairing a fixed string such as "married" with the string
 * resource that labels the option.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class PersonalizationSurveyFamilyPlan(val enumString: String, @StringRes val textResId: Int) {
  PLANNING_TO_MARRY("planningToGetMarried", R.string.personal_survey_family_plan_planning),
  MARRIED("married", R.string.personal_survey_family_plan_married),
  NONE_OF_THE_ABOVE("noneOfAbove", R.string.personal_survey_family_plan_none)
}
