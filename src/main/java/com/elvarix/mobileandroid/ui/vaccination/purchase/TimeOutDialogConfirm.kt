/*
 * Closes the time-out dialog, then runs the action currently held in the shared onClick reference.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class TimeOutDialogConfirm(
    private val onClick: Ref.ObjectRef<() -> Unit>,
    private val openTimeOutDialog: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        openTimeOutDialog.value = false
        // element is read at call time, so the action stored most recently runs, not the one
        // present at construction.
        onClick.element.invoke()
    }
}
