/*
 * Holds three drawable variants for each assessment category, a default, a gray and a dark icon,
 * so a screen can choose the variant by state while the category stays fixed. The nine entries
 * have the same names, in the same order, as AssessmentScore and AssessmentText, so adding a
 * category means adding it to each of them.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

import androidx.annotation.DrawableRes
import com.elvarix.mobileandroid.R

enum class AssessmentIcon(
    @DrawableRes val defaultIcon: Int,
    @DrawableRes val grayIcon: Int,
    @DrawableRes val darkIcon: Int,
) {
    HEART(
        defaultIcon = R.drawable.ic_heart,
        grayIcon = R.drawable.ic_heart_gray,
        darkIcon = R.drawable.ic_heart_dark
    ),
    DIABETES(
        defaultIcon = R.drawable.ic_diabetes,
        grayIcon = R.drawable.ic_diabetes_gray,
        darkIcon = R.drawable.ic_diabetes_dark
    ),
    HYPERTENSION(
        defaultIcon = R.drawable.ic_hypertension,
        grayIcon = R.drawable.ic_hypertension_gray,
        darkIcon = R.drawable.ic_hypertension_dark
    ),
    LIVER(
        defaultIcon = R.drawable.ic_liver,
        grayIcon = R.drawable.ic_liver_gray,
        darkIcon = R.drawable.ic_liver_dark
    ),
    KIDNEY(
        defaultIcon = R.drawable.ic_kidney,
        grayIcon = R.drawable.ic_kidney_gray,
        darkIcon = R.drawable.ic_kidney_dark
    ),
    STRESS(
        defaultIcon = R.drawable.ic_stress,
        grayIcon = R.drawable.ic_stress_gray,
        darkIcon = R.drawable.ic_stress_dark
    ),
    DIETARY(
        defaultIcon = R.drawable.ic_dietary,
        grayIcon = R.drawable.ic_dietary_gray,
        darkIcon = R.drawable.ic_dietary_dark
    ),
    /**
     * EXERCISE uses the activity-named drawables, which matches the activity strings that
     * AssessmentText uses for it.
     */
    EXERCISE(
        defaultIcon = R.drawable.ic_activity,
        grayIcon = R.drawable.ic_activity_gray,
        darkIcon = R.drawable.ic_activity_dark
    ),
    SLEEP(
        defaultIcon = R.drawable.ic_sleep,
        grayIcon = R.drawable.ic_sleep_gray,
        darkIcon = R.drawable.ic_sleep_dark
    ),
}
