/*
 * Stores the terms checkbox value; only checking it refreshes the view model's current date time
 * string, so unchecking keeps the last stamp.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import com.elvarix.mobileandroid.utils.currentDateTimeInIso8601Pattern

internal class UpdateTncChecked(
    private val viewModel: VaccinationBookingSummaryViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.updateIsTncChecked(value)
        if (value) {
            viewModel.currentDateTime.value = currentDateTimeInIso8601Pattern
        }
    }
}
