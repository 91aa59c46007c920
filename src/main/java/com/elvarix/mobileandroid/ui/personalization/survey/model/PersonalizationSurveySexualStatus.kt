/*
 * Three answers to the sexual activity question. Unlike the other answer enums here, each stored
 * string is the constant's own upper-case name.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class PersonalizationSurveySexualStatus(val enumString: String, @StringRes val textResId: Int) {
  YES("YES", R.string.personal_survey_sexually_active_yes),
  NO("NO", R.string.personal_survey_sexually_active_no),
  PREFER_NOT_TO_SAY("PREFER_NOT_TO_SAY", R.string.personal_survey_sexually_active_prefer_not_to_say)
}
