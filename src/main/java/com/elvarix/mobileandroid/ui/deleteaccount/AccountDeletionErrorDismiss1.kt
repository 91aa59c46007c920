/*
 * Wraps a dismiss callback as a function object forwarding every call.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

internal class AccountDeletionErrorDismiss1(
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
