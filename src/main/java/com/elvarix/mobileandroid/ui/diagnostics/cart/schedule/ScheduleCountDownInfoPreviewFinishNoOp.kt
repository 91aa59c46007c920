/*
 * Stateless shared countdown finish handler that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private object ScheduleCountDownInfoPreviewFinishNoOp : () -> Unit {
    override fun invoke() = Unit
}
