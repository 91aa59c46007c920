/*
 * Function object that passes each call straight to the dismiss callback.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

internal class AccountDeletionErrorDismiss2(
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
