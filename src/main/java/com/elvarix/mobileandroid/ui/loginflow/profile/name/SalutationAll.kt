/*
 * Lists every male and female salutation with its string value and display resource. It also has
 * UNKNOWN and EMPTY, which share the dash resource.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile.name

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

/**
 * Each enumString equals its constant's name for every entry here.
 */
enum class SalutationAll(val enumString: String, @StringRes val resourceId: Int) {
    MR("MR", resourceId = R.string.male_salutation_mr),
    MR_SINGLE("MR_SINGLE", resourceId = R.string.male_salutation_mr_s),
    BOY("BOY", resourceId = R.string.male_salutation_boy),
    INF_MALE("INF_MALE", resourceId = R.string.male_salutation_infant),
    MRS("MRS", resourceId = R.string.female_salutation_mrs),
    MS("MS", resourceId = R.string.female_salutation_ms),
    GIRL("GIRL", resourceId = R.string.female_salutation_girl),
    INF_FEMALE("INF_FEMALE", resourceId = R.string.female_salutation_infant),
    UNKNOWN("UNKNOWN", resourceId = R.string.dash),
    EMPTY("EMPTY", resourceId = R.string.dash)
}
