/*
 * Assigns each assessment state a set of Android color resources and a numeric score: an icon
 * border, an icon background and an optional card header color.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

import androidx.annotation.ColorRes
import com.galralin.patient.R

enum class AssessmentColor(
    @ColorRes val iconBorderRes: Int,
    @ColorRes val iconBackgroundRes: Int,
    @ColorRes val cardHeaderRes: Int? = null,
    val score: Int,
) {
    /**
     * NOT_STARTED and UNSELECTED both score 0 and leave cardHeaderRes null, so they differ only in
     * border color, and any code reading the header color must handle null.
     */
    NOT_STARTED(
        iconBorderRes = R.color.primary_blue,
        iconBackgroundRes = R.color.primary_white,
        cardHeaderRes = null,
        score = 0
    ),
    LOW(
        iconBorderRes = R.color.status_green,
        iconBackgroundRes = R.color.bg_green_light,
        cardHeaderRes = R.color.status_green,
        score = 1
    ),
    AVERAGE(
        iconBorderRes = R.color.accent_color,
        iconBackgroundRes = R.color.bg_light_orange,
        cardHeaderRes = R.color.bg_dark_orange,
        score = 2
    ),
    HIGH(
        iconBorderRes = R.color.status_red,
        iconBackgroundRes = R.color.bg_light_red,
        cardHeaderRes = R.color.status_red,
        score = 3
    ),

    UNSELECTED(
        iconBorderRes = R.color.sys_grey_2,
        iconBackgroundRes = R.color.primary_white,
        cardHeaderRes = null,
        score = 0
    );
}
