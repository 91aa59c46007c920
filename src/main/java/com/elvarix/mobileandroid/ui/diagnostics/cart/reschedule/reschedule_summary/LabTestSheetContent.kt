/*
 * Enumerates the content kinds, including UNKNOWN, that the lab-test sheet can hold.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

enum class LabTestSheetContent {
    UNKNOWN, BOOKING_CODE, RESCHEDULE, PAYMENT_EXPIRED
}
