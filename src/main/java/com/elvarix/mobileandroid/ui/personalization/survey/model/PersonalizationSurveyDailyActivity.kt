/*
 * Two yes/no answers for the daily activity question, each pairing the string "true" or "false"
 * with the string resource that labels the option.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class PersonalizationSurveyDailyActivity(val boolString: String, @StringRes val textResId: Int) {
  YES("true", R.string.personalization_survey_daily_activity_option_yes),
  NO("false", R.string.personalization_survey_daily_activity_option_no)
}
