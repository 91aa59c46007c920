/*
 * Function object that hides the password by setting the visibility flag to false.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.runtime.MutableState

internal class HidePasswordAction(
    private val showPasswordState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPasswordState.value = false
    }
}
