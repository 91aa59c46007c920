/*
 * Passes every invocation straight through to the wrapped schedule-choosing callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

internal class InvokeChooseScheduleAlt(
    private val onChooseSchedule: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChooseSchedule.invoke()
    }
}
