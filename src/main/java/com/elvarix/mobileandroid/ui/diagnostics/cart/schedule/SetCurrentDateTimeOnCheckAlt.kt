/*
 * A checked value writes the current ISO 8601 date-time into the shared state. An unchecked value
 * changes nothing, so the previous stamp stays.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

internal class SetCurrentDateTimeOnCheckAlt(
    private val currentDateTimeDelegate: MutableState<String>,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked) {
            currentDateTimeDelegate.value = getCurrentDateTimeInIso8601Pattern()
        }
    }
}
