/*
 * Enum of exactly two constants; a when over it needs only these branches.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

enum class DetailBottomSheetScreen {
    ORDER_RESCHEDULE,
    EARN_POINT
}
