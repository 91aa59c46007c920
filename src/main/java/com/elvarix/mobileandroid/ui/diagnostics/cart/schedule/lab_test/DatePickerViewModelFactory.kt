/*
 * Lets a ViewModelProvider build DatePickerViewModel with its two flags; home service defaults to
 * false.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DatePickerViewModelFactory(
    private val isSelectedDateDayPlusOne: Boolean,
    private val isHomeService: Boolean = false,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself, so the
        // cast below still holds.
        if (modelClass.isAssignableFrom(DatePickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DatePickerViewModel(isSelectedDateDayPlusOne, isHomeService) as T
        }
        // Any other requested class is rejected instead of built.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
