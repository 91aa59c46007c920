/*
 * Stateless shared callback for the radio control that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private object RadioControlNoOp : () -> Unit {
    override fun invoke() = Unit
}
