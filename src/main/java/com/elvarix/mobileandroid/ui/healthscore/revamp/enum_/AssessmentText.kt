/*
 * Gives each assessment category three string resources: a result-card text, a benefit-card text
 * and a result subtitle. The entry names match AssessmentIcon and AssessmentScore one for one.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class AssessmentText(
    @StringRes val cardResultRes: Int,
    @StringRes val cardBenefitRes: Int,
    @StringRes val resultSubtitleRes: Int,
) {
    /**
     * For most categories cardBenefitRes reuses the same string as cardResultRes, so editing that
     * one string changes both cards; only LIVER and DIETARY point to separate benefit strings.
     */
    HEART(
        cardResultRes = R.string.home_assessment_heart,
        cardBenefitRes = R.string.home_assessment_heart,
        resultSubtitleRes = R.string.assessment_result_heart
    ),
    DIABETES(
        cardResultRes = R.string.home_assessment_diabetes,
        cardBenefitRes = R.string.home_assessment_diabetes,
        resultSubtitleRes = R.string.assessment_result_diabetes
    ),
    HYPERTENSION(
        cardResultRes = R.string.home_assessment_hypertension,
        cardBenefitRes = R.string.home_assessment_hypertension,
        resultSubtitleRes = R.string.assessment_result_hypertension
    ),
    /**
     * LIVER's benefit text is its own resource, so changing home_assessment_liver leaves the
     * benefit card's text unchanged.
     */
    LIVER(
        cardResultRes = R.string.home_assessment_liver,
        cardBenefitRes = R.string.home_assessment_liver_benefit,
        resultSubtitleRes = R.string.assessment_result_liver
    ),
    KIDNEY(
        cardResultRes = R.string.home_assessment_kidney,
        cardBenefitRes = R.string.home_assessment_kidney,
        resultSubtitleRes = R.string.assessment_result_kidney
    ),
    STRESS(
        cardResultRes = R.string.home_assessment_stress,
        cardBenefitRes = R.string.home_assessment_stress,
        resultSubtitleRes = R.string.assessment_result_stress
    ),
    DIETARY(
        cardResultRes = R.string.home_assessment_dietary,
        cardBenefitRes = R.string.home_assessment_dietary_benefit,
        resultSubtitleRes = R.string.assessment_result_dietary
    ),
    /**
     * EXERCISE uses the activity-named strings for all three fields.
     */
    EXERCISE(
        cardResultRes = R.string.home_assessment_activity,
        cardBenefitRes = R.string.home_assessment_activity,
        resultSubtitleRes = R.string.assessment_result_activity
    ),
    SLEEP(
        cardResultRes = R.string.home_assessment_sleep,
        cardBenefitRes = R.string.home_assessment_sleep,
        resultSubtitleRes = R.string.assessment_result_sleep
    ),
}
