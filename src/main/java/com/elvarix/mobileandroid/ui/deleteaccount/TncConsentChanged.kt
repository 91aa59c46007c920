/*
 * Writes each new checkbox value into the caller-owned mutable state, which Compose readers then
 * observe.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.runtime.MutableState

class TncConsentChanged(
    private val tncConsentChecked: MutableState<Boolean> ) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        tncConsentChecked.value = checked
    }


}
