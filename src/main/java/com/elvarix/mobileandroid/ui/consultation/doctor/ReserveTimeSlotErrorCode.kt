/*
 * Maps reservation failures to numeric codes; only an occupied slot, 409, exists.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

enum class ReserveTimeSlotErrorCode(
    val errorCode: Int,
) {
    TIME_SLOT_OCCUPIED(409)
}
