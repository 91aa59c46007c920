package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

/**
 * Accepts the flag and both coordinates but ignores all three.
 */
private object ScheduleItemNoOp : (Boolean, Double, Double) -> Unit {
    override fun invoke(p1: Boolean, p2: Double, p3: Double) = Unit
}
