/*
 * Clears both chosen time slots, first visit then second, by writing empty strings through the
 * shared setters.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.MutableState

internal class ClearTimeSelectionAction(
    private val selectedTime: MutableState<String>,
    private val selectedTimeSecondVisit: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        setSelectedTime(selectedTime, "")
        setSelectedTimeSecondVisit(selectedTimeSecondVisit, "")
    }
}
