/*
 * Keeps the date picker's selected date in a StateFlow that starts at null and exposes only a
 * read-only view of it.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.lifecycle.ViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DatePickerViewModel @Inject constructor() : ViewModel() {

    private val _selectedDate = MutableStateFlow<Date?>(null)
    val selectedDate: StateFlow<Date?> = _selectedDate
    fun setSelectedDate(date: Date?) {
        // Null clears the selection; setting a date equal to the current one emits nothing.
        _selectedDate.value = date
    }

}
