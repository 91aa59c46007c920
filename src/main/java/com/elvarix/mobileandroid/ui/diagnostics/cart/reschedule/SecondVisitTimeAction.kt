/*
 * Records the second-visit time slot, turning a null time into an empty string because the state
 * holds non-null strings.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.MutableState

internal class SecondVisitTimeAction(
    private val selectedTimeSecondVisit: MutableState<String>,
) : Function1<String?, Unit> {
    override fun invoke(time: String?) {
        setSelectedTimeSecondVisit(selectedTimeSecondVisit, time ?: "")
    }
}
