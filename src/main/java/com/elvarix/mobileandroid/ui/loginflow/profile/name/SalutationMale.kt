/*
 * Holds the four male salutations, each with the same string and resource as its namesake in
 * SalutationAll. It has no UNKNOWN or EMPTY entry.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile.name

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class SalutationMale(val enumString: String, @StringRes val resourceId: Int) {
    MR("MR", resourceId = R.string.male_salutation_mr),
    MR_SINGLE("MR_SINGLE", resourceId = R.string.male_salutation_mr_s),
    BOY("BOY", resourceId = R.string.male_salutation_boy),
    INF_MALE("INF_MALE", resourceId = R.string.male_salutation_infant)
}
