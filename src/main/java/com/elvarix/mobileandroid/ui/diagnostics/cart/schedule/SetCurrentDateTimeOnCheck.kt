/*
 * Stamps the shared state with the current date-time in ISO 8601 form when the box becomes
 * checked. Unchecking leaves the last stored value in place.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

internal class SetCurrentDateTimeOnCheck(
    private val currentDateTimeDelegate: MutableState<String>,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked) {
            currentDateTimeDelegate.value = getCurrentDateTimeInIso8601Pattern()
        }
    }
}
