/*
 * Wraps onSelectTime in a class instance that forwards each timeslots string unchanged.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

internal class TimeSlotSelectCallback(
    private val onSelectTime: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(timeslots: String) {
        onSelectTime(timeslots)
    }
}
