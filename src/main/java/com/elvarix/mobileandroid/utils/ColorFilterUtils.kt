/*
 * Returns a tint of the given color resource when enabled. Otherwise it returns a grey tint, so
 * the disabled look stays the same for every color.
 */
package com.elvarix.mobileandroid.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

@Composable
fun ColorEnabledOrDisabled(enabled: Boolean, color: Int): ColorFilter? {
    return ColorFilter.tint(
        colorResource(color),
    ).takeIf { enabled }
        ?: ColorFilter.tint(
            colorResource(R.color.sys_grey_4),
        )
}
