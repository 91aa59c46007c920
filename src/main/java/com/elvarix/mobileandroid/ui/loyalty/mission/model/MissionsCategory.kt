/*
 * Mission categories, each carrying a path string and made parcelable through Parcelize.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MissionsCategory(val path: String) : Parcelable {
    ON_GOING("on-going"),
    COMPLETED("completed");
}
