/*
 * The bottom sheets the vaccination order screen can show.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

enum class VaccinationSheetContent {
    UNKNOWN, RESCHEDULE, PAYMENT_EXPIRED, EARN_POINT_ABOUT
}
