/*
 * Each call simply runs the schedule-choosing callback given at construction.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

internal class InvokeChooseScheduleAlt2(
    private val onChooseSchedule: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChooseSchedule.invoke()
    }
}
