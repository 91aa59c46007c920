/*
 * Callback that shows the copied string resource through the supplied message function.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import com.elvarix.mobileandroid.R

private class ShowCopiedMessageAction(
    private val showMessage: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        showMessage(R.string.copied)
    }
}
