package com.elvarix.mobileandroid.ui.healthplanv2.labtest

/**
 * Always answers false for any three strings; used as isTimeSlot2HoursAhead.
 */
data object BodySectionFlagB : (String, String, String) -> Boolean {
    override fun invoke(firstVisitTimeSlot: String, selectedDate: String, secondVisitTimeSlot: String): Boolean {
        return false
    }
}
