/*
 * Maps each gender option, including EMPTY, to a string resource id shown to the user.
 */
package com.elvarix.mobileandroid.ui.profile.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class SetGender(@StringRes val resourceId: Int) {
    MALE(R.string.bio_sex_male),
    FEMALE(R.string.bio_sex_female),
    EMPTY(R.string.bio_sex_empty)
}
