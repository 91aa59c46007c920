/*
 * Holds the four female salutations, each with the same string and resource as its namesake in
 * SalutationAll. It has no UNKNOWN or EMPTY entry.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile.name

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class SalutationFemale(val enumString: String, @StringRes val resourceId: Int) {
    MRS("MRS", resourceId = R.string.female_salutation_mrs),
    MS("MS", resourceId = R.string.female_salutation_ms),
    GIRL("GIRL", resourceId = R.string.female_salutation_girl),
    INF_FEMALE("INF_FEMALE", resourceId = R.string.female_salutation_infant)
}
