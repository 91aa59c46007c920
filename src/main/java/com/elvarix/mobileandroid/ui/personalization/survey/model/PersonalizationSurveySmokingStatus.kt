/*
 * Three smoking answers, each pairing a camel-case string such as "pastNotNow" with the string
 * resource that labels the option.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class PersonalizationSurveySmokingStatus(val enumString: String, @StringRes val textResId: Int) {
  CURRENT_SMOKER("currentSmoker", R.string.personalization_survey_smoking_yes),
  PAST_NOT_NOW("pastNotNow", R.string.personalization_survey_smoking_used_to),
  NEVER("never", R.string.personalization_survey_smoking_no)
}
