/*
 * Turns openDatePicker into a no-argument callback, passing it the keyboard controller (which may
 * be null) and the event sink captured at construction.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class OpenDatePickerAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onEvent: (CreateProfileEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        openDatePicker(
            keyboardController = keyboardController,
            onEvent = onEvent
        )
    }
}
