/*
 * Defines four clinic badge styles, each pairing an optional string resource with a text colour
 * and a background colour resource taken from a separate R class.
 */
package com.elvarix.mobileandroid.ui.clinics.enums

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.elvarix.mobileandroid.R

enum class ClinicLabel(
    @StringRes val text: Int? = null,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int
) {
    OPEN(text = R.string.open, textColor = com.galralin.patient.R.color.status_green, backgroundColor = com.galralin.patient.R.color.bg_green_light),
    CLOSED(text = R.string.closed, textColor = com.galralin.patient.R.color.status_red, backgroundColor = com.galralin.patient.R.color.bg_card_orange),
    HOMESERVICE(text = R.string.home_service, textColor = com.galralin.patient.R.color.primary_blue, backgroundColor = com.galralin.patient.R.color.bg_blue),
    /**
     * OPENINGHOURS has a null text, so any wording shown for it cannot come from this entry; it
     * uses the same colours as HOMESERVICE.
     */
    OPENINGHOURS(text = null, textColor = com.galralin.patient.R.color.primary_blue, backgroundColor = com.galralin.patient.R.color.bg_blue)
}
