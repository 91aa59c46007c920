/*
 * Lists the kinds of content a lab-test bottom sheet can show.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

enum class LabTestSheetContent {
    UNKNOWN,
    BOOKING_CODE,
    RESCHEDULE,
    PAYMENT_EXPIRED,
    EARN_POINT_ABOUT,
    RATING,
}
