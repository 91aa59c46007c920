/*
 * Stateless shared tick handler that ignores each remaining-milliseconds value it receives.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private object ScheduleCountDownInfoPreviewTickNoOp : (Long) -> Unit {
    override fun invoke(millisUntilFinished: Long) = Unit
}
