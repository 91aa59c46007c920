package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import com.elvarix.mobileandroid.utils.toLocalDateTime

import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit

/**
 * Checks if the provided time string represents a time that's at least 2 hours ahead on the same day.
 * @param firstSlotTimeString The time string in HH:mm format to be compared with.
 * @param selectedDateString The date string in yyyy-MM-dd format to apply the times to.
 * @param slotTimeString The time string in HH:mm format representing the time slot to be checked.
 * @return Boolean indicating whether the event is at least 2 hours ahead of the firstSlotTimeString time on the same selectedDate.
 */
internal val isTimeSlot2HoursAhead = { firstSlotTimeString: String, selectedDateString: String, slotTimeString: String ->
  var result: Boolean

    try {
        // Define a SimpleDateFormat object with the pattern that matches the input strings.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

        // Concatenate the date strings with their respective time strings.
        val nextTimeSlotDateTime = "${selectedDateString}T$firstSlotTimeString"
        // Both strings share the selected date, so the result depends only on the two clock times.
        val eventDateTime = "${selectedDateString}T$slotTimeString"

        // Parse the concatenated strings to Date objects.
        val firstTimeSlotDate = dateFormat.parse(nextTimeSlotDateTime)
        // A string that does not parse throws instead of returning null, so the catch below also
        // covers bad input.
        val otherTimeSlotDate = dateFormat.parse(eventDateTime)

        // Ensure both Date objects are valid before proceeding with the comparison.
        if (firstTimeSlotDate != null && otherTimeSlotDate != null) {
            // Calculate the difference in hours between the two Date objects.
            val differenceInHours = ChronoUnit.HOURS.between(firstTimeSlotDate.toLocalDateTime(), otherTimeSlotDate.toLocalDateTime())
            // HOURS.between counts whole hours and truncates. For example, 07:00 to 09:00 gives 2
            // and passes, but 07:00 to 08:59 gives 1 and fails. A slot earlier than the first slot
            // gives a negative count and fails.
            result = differenceInHours >= 2 // Return true if the difference is at least 2 hours.
        } else {
          result = false
        }
    } catch (e: Exception) {
        // Return false if any exception occurs during the parsing process, indicating an issue with the input format.
      result = false
    }
  result
}
