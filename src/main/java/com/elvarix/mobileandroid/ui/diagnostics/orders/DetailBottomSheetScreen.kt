/*
 * Names which content the order details page's single bottom sheet shows.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

enum class DetailBottomSheetScreen {
    QR_CODE_VIEW,
    ORDER_RESCHEDULE,
    EARN_POINT,
    CS_VIEW
}
