/*
 * Pairs each badge status with a background color resource and a text color resource, so a badge's
 * colors follow from its status alone.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

import com.galralin.patient.R

enum class BadgeResultStatus(val backgroundColorRes: Int, val textColorRes: Int) {
    LOW(R.color.bg_green_light, R.color.status_green),
    AVERAGE(R.color.bg_orange2, R.color.bg_dark_orange),
    HIGH(R.color.bg_light_red2, R.color.status_red),
    UNSELECTED(R.color.sys_grey_2, R.color.primary_white)
}
