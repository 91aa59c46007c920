/*
 * Wraps a timer-finish callback as a function object that forwards each call unchanged.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private class CountDownFinishHandler(private val onTimerFinish: () -> Unit) : () -> Unit {
    override fun invoke() = onTimerFinish()
}
