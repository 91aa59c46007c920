/*
 * Checks whether a slot on a chosen date starts at least four whole hours after a given current
 * date-time string.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import com.elvarix.mobileandroid.utils.toLocalDateTime

import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit

// return true if slot time is at least four hours after the current date time
internal object TimeSlotFourHoursAhead : (String, String, String) -> Boolean {
    override fun invoke(
        nowDateTimeString: String,
        selectedDateString: String,
        slotTimeString: String
    ): Boolean {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
            // The date and the slot time are joined with a literal T, so the combined string
            // matches the same pattern as the current time.
            val slotDateTimeString = "$selectedDateString" + "T" + slotTimeString
            val nowDateTime = parser.parse(nowDateTimeString)
            val slotTime = parser.parse(slotDateTimeString)
            if (nowDateTime != null && slotTime != null) {
                // Only whole hours count: now 09:30 with slot 13:29 gives 3, so false; slot 13:30
                // gives 4, so true.
                ChronoUnit.HOURS.between(
                    nowDateTime.toLocalDateTime(),
                    slotTime.toLocalDateTime()
                ) >= 4
            } else {
                //should not reach here
                false
            }
        } catch (ex: Exception) {
            // Any parse failure or other exception makes the slot count as not eligible.
            false
        }
    }
}
