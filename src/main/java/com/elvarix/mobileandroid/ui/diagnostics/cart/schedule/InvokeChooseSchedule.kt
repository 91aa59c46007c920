/*
 * Forwards each call unchanged to the supplied schedule-choosing callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

internal class InvokeChooseSchedule(
    private val onChooseSchedule: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChooseSchedule.invoke()
    }
}
