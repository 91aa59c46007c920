/*
 * Reveals the password by setting the shared visibility flag true on every invocation.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.runtime.MutableState

internal class ShowPasswordAction(
    private val showPasswordState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPasswordState.value = true
    }
}
