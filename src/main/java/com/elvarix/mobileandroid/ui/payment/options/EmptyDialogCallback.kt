/*
 * Stateless callback whose invoke does nothing, for dialogs requiring a () -> Unit.
 */
package com.elvarix.mobileandroid.ui.payment.options

object EmptyDialogCallback: () -> Unit {
    override fun invoke() { }
}
