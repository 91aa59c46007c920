/*
 * Holds the scheduled date for a lab test and decides which dates may be chosen, with a noon
 * cutoff for same-day branch bookings and a 2 PM cutoff for paying online. setSelectedDate filters
 * changes to the selected-date flow. Each check method stores its result in a flow and then
 * invokes one callback, and every rule reads the device clock at call time.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DatePickerViewModel(
    private val isSelectedDateDayPlusOne: Boolean,
    private val isHomeService: Boolean
) : ViewModel() {
    /**
     * initialSelectedDate is a getter without a backing field, so calling it during construction
     * works; it reads only the constructor values.
     */
    private var _selectedDate: MutableStateFlow<Date> = MutableStateFlow(initialSelectedDate)
    val selectedDate: StateFlow<Date> = _selectedDate

    private val _isPayOnlineBefore2PM: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isPayOnlineBefore2PM: StateFlow<Boolean> = _isPayOnlineBefore2PM

    var isSelectedDate: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // whether booking for the selected date is allowed (same-day branch bookings only before 12PM)
    private val _isAbleSelectBranchBefore12PM: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val nowDateTime: String
        get() {
            val currentDateTime = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
            return currentDateTime.format(formatter)
        }

    val initialSelectedDate: Date
        get() {
            val today = LocalDate.now()
            val tomorrow = today.plusDays(1)

            // Checked in order: day-plus-one branch bookings get tomorrow and home service gets
            // today. Otherwise, at 11:59 today is returned, and at exactly 12:00 isBefore is
            // false, giving tomorrow.
            return when {
                isSelectedDateDayPlusOne && !isHomeService -> {
                    tomorrow.toDate()
                }

                isHomeService -> {
                    today.toDate()
                }

                // default value
                else -> {
                    val currentDateTime = LocalDateTime.now()
                    val kl12PM =
                        LocalDateTime.of(today, LocalTime.of(12, 0, 0))

                    if (currentDateTime.isBefore(kl12PM)) {
                        today.toDate()
                    } else {
                        tomorrow.toDate()
                    }
                }
            }
        }
    fun resetSelectedDate() {
        setSelectedDate(initialSelectedDate)
    }

    fun setSelectedDate(date: Date) {
        // Home service bypasses the cutoff, so any date is stored, past ones included.
        if (isHomeService) {
            _selectedDate.value = date
            return
        }
        val currentDateTime = LocalDateTime.now()

        val today = LocalDate.now()
        val kl12PM = LocalDateTime.of(today, LocalTime.of(12, 0, 0))

        val selectedLocalDate = date.toLocalDate()
        val isBeforeKl12PM = currentDateTime.isBefore(kl12PM)

        // At 11:30 today is accepted; at 12:00 or later only dates after today are. A rejected
        // date is dropped silently and the previous value stays.
        val isEligibleToAddForToday = selectedLocalDate.isEqual(today) && isBeforeKl12PM
        val isEligibleToAddForTomorrowOrMore = selectedLocalDate.isAfter(today)

        if (isEligibleToAddForToday || isEligibleToAddForTomorrowOrMore) {
            _selectedDate.value = date
        }
    }

    fun checkSameDayBookingPayOnlineEligibility(
        onEligible: () -> Unit = {},
        onNotEligible: () -> Unit = {}

    ) {
        val currentDateTime = LocalDateTime.now()
        val kl2PM = LocalTime.of(14, 0, 0)
        val localSelectedDate = _selectedDate.value.toLocalDate()

        // The cutoff is 2 PM on the selected day, not on today. A later date is always eligible,
        // today only before 14:00, and an earlier date never.
        val selectedDateTime = LocalDateTime.of(localSelectedDate, kl2PM)

        _isPayOnlineBefore2PM.value = currentDateTime.isBefore(selectedDateTime)

        if (_isPayOnlineBefore2PM.value)
            onEligible()
        else
            onNotEligible()
    }

    /**
     * Uses its isHomeService parameter, which shadows the constructor value, so the caller decides
     * the mode. It is eligible when the selected date is after today, or is today with either home
     * service or a branch booking checked before noon.
     */
    fun checkSameDayBookingBranchEligibility(
        isHomeService: Boolean,
        onEligible: () -> Unit = {},
        onNotEligible: () -> Unit = {}
    ) {
        val currentDateTime = LocalDateTime.now()
        val today = LocalDate.now()
        val kl12PM = LocalDateTime.of(today, LocalTime.of(12, 0, 0))

        val isBeforeKl12PM = currentDateTime.isBefore(kl12PM)
        val isAfterTomorrow = selectedDate.value.toLocalDate().isAfter(today)
        val isEligibleToAddForTodayBranch = selectedDate.value.toLocalDate()
            .isEqual(today) && isBeforeKl12PM && !isHomeService
        val isEligibleToAddForTodayHomeService =
            selectedDate.value.toLocalDate().isEqual(today) && isHomeService
        _isAbleSelectBranchBefore12PM.value =
            isEligibleToAddForTodayHomeService || isEligibleToAddForTodayBranch || isAfterTomorrow

        if (_isAbleSelectBranchBefore12PM.value)
            onEligible()
        else
            onNotEligible()
    }
}
