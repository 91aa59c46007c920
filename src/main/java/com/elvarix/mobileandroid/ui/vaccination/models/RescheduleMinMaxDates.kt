/*
 * Holds min and max dates as nullable strings rather than Date values.
 */
package com.elvarix.mobileandroid.ui.vaccination.models

data class RescheduleMinMaxDates(
    val minDate: String? = null,
    val maxDate: String? = null
)
