/*
 * Stores each new checked value in the shared state first, then passes the same value to the
 * caller's callback.
 */
package com.elvarix.mobileandroid.ui.general.tnc

import androidx.compose.runtime.MutableState

// kotlin.Boolean -> kotlin.Unit
private class AgreementCheckedChanged(
    private val onCheckedChanged: (Boolean) -> Unit,
    private val checked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checked.value = value
        onCheckedChanged(value)
    }
}
