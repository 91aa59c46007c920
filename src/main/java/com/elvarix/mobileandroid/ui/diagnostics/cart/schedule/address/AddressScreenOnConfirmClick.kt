/*
 * A confirm-click action whose invoke does nothing, held as a single shared object.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

private object AddressScreenOnConfirmClick : () -> Unit {
    override fun invoke() {}
}
