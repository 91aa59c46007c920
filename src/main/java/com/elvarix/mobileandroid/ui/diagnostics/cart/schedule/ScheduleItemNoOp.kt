/*
 * Stateless shared callback that ignores the home-service flag and both coordinates.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private object ScheduleItemNoOp : (Boolean, Double, Double) -> Unit {
    override fun invoke(isHomeService: Boolean, latitude: Double, longitude: Double) = Unit
}
