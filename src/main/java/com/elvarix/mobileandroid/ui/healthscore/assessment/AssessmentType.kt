/*
 * Lists the kinds of assessment, each pairing a fixed string identifier with a string resource
 * used as its title.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import androidx.annotation.StringRes

import com.elvarix.mobileandroid.R

/**
 * In both constants, enumString equals the constant's own name.
 */
enum class AssessmentType(
    val enumString: String,
    @StringRes val titleResId: Int,
) {
    DISEASE_RISK(
        enumString = "DISEASE_RISK",
        titleResId = R.string.survey_assessment_type_disease_risk,
    ),
    LIFE_STYLE(
        enumString = "LIFE_STYLE",
        titleResId = R.string.survey_assessment_type_lifestyle,
    ),
}
