/*
 * Pairs schedule-test errors with the string codes that identify them.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

enum class ScheduleTestErrorCode(val errorCode: String) {
    INVALID_PROMOCODE("patient.cart.promo-code-invalid")
}
