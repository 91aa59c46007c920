/*
 * Forwards a flag telling whether time data is empty into the shared isEmptyDataTime state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.MutableState

internal class EmptyDataTimeAction(
    private val isEmptyDataTime: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(isEmpty: Boolean) {
        setIsEmptyDataTime(isEmptyDataTime, isEmpty)
    }
}
