/*
 * Checks whether a slot is at least two whole hours after the first slot, with both placed on the
 * same selected date.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import com.elvarix.mobileandroid.utils.toLocalDateTime

import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit

// return true if slot time is at least two hours after the first slot time
internal object TimeSlotTwoHoursAhead : (String, String, String) -> Boolean {
    override fun invoke(
        firstSlotTimeString: String,
        selectedDateString: String,
        slotTimeString: String
    ): Boolean {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
            // Both times share the selected date, so only the clock times decide the result.
            val firstSlotDateTimeString = "$selectedDateString" + "T" + firstSlotTimeString
            val slotDateTimeString = "$selectedDateString" + "T" + slotTimeString
            val firstSlotTime = parser.parse(firstSlotDateTimeString)
            val slotTime = parser.parse(slotDateTimeString)
            if (firstSlotTime != null && slotTime != null) {
                // Only whole hours count: first 08:00 with slot 09:59 gives 1, so false; 10:00
                // gives 2, so true; a slot before the first gives a negative count and false.
                ChronoUnit.HOURS.between(
                    firstSlotTime.toLocalDateTime(),
                    slotTime.toLocalDateTime()
                ) >= 2
            } else {
                //should not reach here
                false
            }
        } catch (ex: Exception) {
            // Malformed date or time strings end up here and return false instead of throwing.
            false
        }
    }
}
