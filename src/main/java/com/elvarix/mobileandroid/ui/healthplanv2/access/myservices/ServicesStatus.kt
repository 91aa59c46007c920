/*
 * Maps each service status to a label string and a text and background colour pair, drawn from two
 * resource sets.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

/**
 * Entries are declared without trailing values, so text is set for each one even though it may be
 * null.
 */
enum class ServicesStatus(val text: Int? = null, val textColor: Int, val backgroundColor: Int) {
    INCOMPLETE(R.string.health_plan_status_services_incomplete, PatientR.color.accent_color, PatientR.color.bg_orange2),
    NA(R.string.health_plan_status_services_not_available, PatientR.color.sys_grey_4, PatientR.color.primary_yellow),
    EXPIRED(R.string.health_plan_status_services_expired, PatientR.color.sys_grey_4, PatientR.color.sys_grey_2),
    BOOKED(R.string.health_plan_status_services_booked, PatientR.color.primary_blue, PatientR.color.bg_blue),
    COMPLETED(R.string.health_plan_status_services_completed, PatientR.color.status_green, PatientR.color.bg_green),
}
