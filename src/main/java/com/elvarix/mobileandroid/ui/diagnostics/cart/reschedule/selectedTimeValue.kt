/*
 * Reads the current first-visit and second-visit time slots at call time, so callers get the
 * latest selection.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.MutableState

internal fun selectedTimeValue(selectedTime: MutableState<String>) = selectedTime.value

internal fun selectedTimeSecondVisitValue(selectedTimeSecondVisit: MutableState<String>) =
    selectedTimeSecondVisit.value
