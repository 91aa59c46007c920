/*
 * Keeps one composable lambda in an object, built once, that shows BookProgress in its Appointment
 * state.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$BookProgressKt` {
    internal val lambda_1:   @Composable() () -> Unit = {
        BookProgress(bookProgressState = BookProgressState.Appointment)
    }
}
