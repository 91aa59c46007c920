/*
 * Two clinic details tabs, each carrying the string resource shown as its title.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class ClinicDetailsTab(
    @StringRes val titleResId: Int,
) {
    Details(R.string.details),
    Facilities(R.string.facilities),
}
