/*
 * Checks the date picker view model's starting date, the dates it refuses and its same-day
 * online-payment check, all against the real clock. today and beforeNoon are read once per test
 * instance, and the expected values branch on them. So what a clinic visit on today's date should
 * yield depends on the hour at which the test runs.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Scheduling the lab test: the first date offered, the dates refused, and when paying online is still possible. */
class DatePickerViewModelTest {

    private val today = LocalDate.now()
    private val beforeNoon = LocalTime.now().isBefore(LocalTime.NOON)

    private fun DatePickerViewModel.selected() = selectedDate.value.toLocalDate()

    @Test
    fun theFirstDateDependsOnTheServiceAndTheTimeOfDay() {
        // A clinic visit with the day-plus-one flag starts tomorrow; a home service starts today
        // even with the flag set.
        assertEquals(today.plusDays(1), DatePickerViewModel(isSelectedDateDayPlusOne = true, isHomeService = false).selected())
        assertEquals(today, DatePickerViewModel(isSelectedDateDayPlusOne = true, isHomeService = true).selected())
        assertEquals(
            if (beforeNoon) today else today.plusDays(1),
            DatePickerViewModel(isSelectedDateDayPlusOne = false, isHomeService = false).selected(),
        )
    }

    @Test
    fun aClinicVisitRefusesPastDatesAndTodayFromNoon() {
        val viewModel = DatePickerViewModel(isSelectedDateDayPlusOne = true, isHomeService = false)
        viewModel.setSelectedDate(today.minusDays(1).toDate())
        assertEquals(today.plusDays(1), viewModel.selected())
        viewModel.setSelectedDate(today.plusDays(5).toDate())
        assertEquals(today.plusDays(5), viewModel.selected())
        viewModel.setSelectedDate(today.toDate())
        // Today is accepted only before noon; from noon the date is refused and the earlier choice
        // of today + 5 stays.
        assertEquals(if (beforeNoon) today else today.plusDays(5), viewModel.selected())
    }

    @Test
    fun payingOnlineIsPossibleUntil14OnTheSelectedDay() {
        // Fails if neither callback runs, because eligible stays null and !! throws; it also
        // checks that isPayOnlineBefore2PM agrees with the callback chosen.
        fun payOnline(viewModel: DatePickerViewModel): Boolean {
            var eligible: Boolean? = null
            viewModel.checkSameDayBookingPayOnlineEligibility(onEligible = { eligible = true }, onNotEligible = { eligible = false })
            assertEquals(eligible, viewModel.isPayOnlineBefore2PM.value)
            return eligible!!
        }
        assertEquals(true, payOnline(DatePickerViewModel(isSelectedDateDayPlusOne = true, isHomeService = false)))
        // A clinic visit starting tomorrow is always eligible, while a home service starting today
        // is eligible only before 14:00.
        assertEquals(LocalTime.now().isBefore(LocalTime.of(14, 0)), payOnline(DatePickerViewModel(isSelectedDateDayPlusOne = true, isHomeService = true)))
    }
}
