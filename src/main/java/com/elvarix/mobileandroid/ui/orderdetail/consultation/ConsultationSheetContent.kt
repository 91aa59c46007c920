/*
 * Names each kind of content the consultation sheet can show, one constant per kind.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

enum class ConsultationSheetContent {
    CANCEL, RESCHEDULE, UNKNOWN, PAYMENT_EXPIRED, EARN_POINT_ABOUT
}
