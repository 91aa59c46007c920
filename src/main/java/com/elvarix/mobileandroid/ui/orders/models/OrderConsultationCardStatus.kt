/*
 * Gives each consultation card status its header styling: a label string, an icon drawable, and
 * background and text colours, the colours taken from a separate resource package.
 */
package com.elvarix.mobileandroid.ui.orders.models

import com.elvarix.mobileandroid.R

/**
 * All four fields hold Android resource IDs, not resolved strings, drawables or colours.
 */
enum class OrderConsultationCardStatus(
    val headerText: Int,
    val headerIcon: Int,
    val headerBackgroundColor: Int,
    val headerTextColor: Int,
) {
    WAITING(
        R.string.my_orders_consultation_status_waiting,
        R.drawable.ic_calendar_green,
        com.galralin.patient.R.color.card_status_scheduled,
        com.galralin.patient.R.color.status_green,
    ),
    /**
     * Shares its icon and both colours with WAITING, so only the label tells the two apart.
     */
    SCHEDULED(
        R.string.my_orders_consultation_status_scheduled,
        R.drawable.ic_calendar_green,
        com.galralin.patient.R.color.card_status_scheduled,
        com.galralin.patient.R.color.status_green,
    ),
    COMPLETED(
        R.string.my_orders_consultation_status_completed,
        R.drawable.ic_check_circle_status_blue,
        com.galralin.patient.R.color.bg_blue_panel,
        com.galralin.patient.R.color.primary_blue,
    ),
    CANCELLED(
        R.string.my_orders_consultation_status_cancelled,
        R.drawable.ic_x_circle,
        com.galralin.patient.R.color.card_status_cancelled,
        com.galralin.patient.R.color.sys_grey_4,
    ),
}
