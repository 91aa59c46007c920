/*
 * Enumerates seven health assessments, each bundling three string resource ids: a filter label, a
 * description and a button text. Because the enum is Parcelable, a constant can be put into a
 * Bundle or Parcel directly. The companion's find turns a stored name back into a constant without
 * the exception that valueOf would throw on an unknown name.
 */
package com.elvarix.mobileandroid.ui.healthshop.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import com.elvarix.mobileandroid.R

@Parcelize
enum class HealthShopAssessment(
    @StringRes val label: Int,
    @StringRes val description: Int,
    @StringRes val button: Int
) : Parcelable {
    HEART(
        label = R.string.health_shop_filter_assessment_heart,
        description = R.string.survey_assessment_description_heart,
        button = R.string.survey_assessment_key_heart,
    ),
    DIABETES(
        label = R.string.health_shop_filter_assessment_diabetes,
        description = R.string.survey_assessment_description_diabetes,
        button = R.string.survey_assessment_key_diabetes,
    ),
    LIVER(
        label = R.string.health_shop_filter_assessment_liver,
        description = R.string.survey_assessment_description_liver,
        button = R.string.survey_assessment_key_liver,
    ),
    DIETARY(
        label = R.string.health_shop_filter_assessment_dietary,
        description = R.string.survey_assessment_description_dietary,
        button = R.string.survey_assessment_key_dietary,
    ),
    EXERCISE(
        label = R.string.health_shop_filter_assessment_exercise,
        description = R.string.survey_assessment_description_exercise,
        button = R.string.survey_assessment_key_exercise,
    ),
    STRESS(
        label = R.string.health_shop_filter_assessment_stress,
        description = R.string.survey_assessment_description_stress,
        button = R.string.survey_assessment_key_stress,
    ),
    SLEEP(
        label = R.string.health_shop_filter_assessment_sleep,
        description = R.string.survey_assessment_description_sleep,
        button = R.string.survey_assessment_key_sleep,
    );

    companion object {
        /**
         * Scans the constants and compares each name exactly, so matching is case-sensitive:
         * "SLEEP" yields SLEEP, while "Sleep" or "" yields null.
         */
        fun find(value: String): HealthShopAssessment? {
            for (res in values()) {
                if (res.name == value) {
                    return res
                }
            }

            // Reached only when no constant matches, so callers must handle null.
            return null
        }
    }
}
