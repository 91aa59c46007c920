/*
 * Turns a location result, which may be missing, into a call to the schedule action, then clears
 * the dialog's loading state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import android.location.Location

private class ScheduleItemLocationHandler(
    private val action: (Boolean, Double, Double) -> Unit,
    private val setDialogLoading: (Boolean) -> Unit
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A null location skips the action entirely, so no coordinates are passed on.
        location?.run {
            action(false, latitude, longitude)
        }
        // This runs for null and non-null locations alike, so loading is always switched off.
        setDialogLoading(false)
    }
}
