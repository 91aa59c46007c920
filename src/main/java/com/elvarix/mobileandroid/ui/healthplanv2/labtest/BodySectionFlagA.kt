package com.elvarix.mobileandroid.ui.healthplanv2.labtest

/**
 * Always answers false for any three strings; used as isTimeSlot4HoursAhead.
 */
data object BodySectionFlagA : (String, String, String) -> Boolean {
    override fun invoke(nowDateTime: String, selectedDate: String, timeSlot: String): Boolean {
        return false
    }
}
