/*
 * Stateless shared callback for the row surface that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private object RowSurfaceNoOp : () -> Unit {
    override fun invoke() = Unit
}
