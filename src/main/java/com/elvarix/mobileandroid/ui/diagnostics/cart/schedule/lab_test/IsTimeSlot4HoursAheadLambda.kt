package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import com.elvarix.mobileandroid.utils.toLocalDateTime

import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit

/**
 * Checks if a given time slot on the selected date is at least 4 hours ahead of the current date and time.
 * @param nowDateTimeString A string representing the current date and time in yyyy-MM-dd'T'HH:mm format, used as the reference point for comparison.
 * @param selectedDateString A string representing the date in yyyy-MM-dd format to which the slotTimeString time is applied.
 * @param slotTimeString A string representing the actual time of the event in HH:mm format.
 * @return Boolean indicating whether the slot time on the selectedDateString is at least 4 hours ahead of nowDateTimeString.
 */
internal val isTimeSlot4HoursAhead = { nowDateTimeString: String, selectedDateString: String, slotTimeString: String ->
    try {

        // Define a SimpleDateFormat object with the pattern matching the expected input.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

        // Combine the date and the slot time to create a full DateTime string.
        val timeSlotDateTime = "${selectedDateString}T$slotTimeString"

        // Parse the DateTime strings into Date objects.
        val nowDate = dateFormat.parse(nowDateTimeString)
        // nowDateTimeString must already hold both date and time in the yyyy-MM-dd'T'HH:mm form,
        // and a bare date fails and yields false. The hour count truncates. With now at 10:15 on
        // the selected date, a 14:00 slot gives 3 and fails, while a 14:15 slot gives 4 and
        // passes. Earlier slots give negative counts.
        val timeSlotDate = dateFormat.parse(timeSlotDateTime)

        // Ensure that both Date objects are valid before proceeding to calculate the time difference.
        if (nowDate != null && timeSlotDate != null) {

            // Calculate the difference in hours between the event time and the current date and time.
            val differenceInHours = ChronoUnit.HOURS.between(nowDate.toLocalDateTime(), timeSlotDate.toLocalDateTime())

            // Return true if the event is at least 4 hours ahead.
            differenceInHours >= 4
        } else {
            // If either date parsing failed, return false.
            false
        }
    } catch (e: Exception) {
        // If there is an exception (e.g., incorrect date format), return false.
        false
    }
}
