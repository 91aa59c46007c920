/*
 * Keeps the date chosen in a date picker as a StateFlow that callers can set or reset to its
 * default.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule

import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.utils.toDate
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DatePickerViewModel @Inject constructor() : ViewModel() {

    /**
     * Computed once when the view model is built, so a later reset returns this same date, not two
     * days after the reset.
     */
    private val defaultDate = LocalDate.now().plusDays(2).toDate()
    private var _selectedDate = MutableStateFlow(defaultDate)
    val selectedDate: StateFlow<Date> = _selectedDate

    fun setSelectedDate(date: Date) {
        _selectedDate.value = date
    }

    fun setDatePickerToDefault() {
        _selectedDate.value = defaultDate
    }
}
