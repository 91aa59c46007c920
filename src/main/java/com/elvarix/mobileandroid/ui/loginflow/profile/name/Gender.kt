/*
 * Maps each gender to its display string resource. UNKNOWN and EMPTY both show the dash string.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile.name

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class Gender(@StringRes val resourceId: Int) {
    MALE(resourceId = R.string.bio_sex_male),
    FEMALE(resourceId = R.string.bio_sex_female),
    UNKNOWN(resourceId = R.string.dash),
    EMPTY(resourceId = R.string.dash);
}
