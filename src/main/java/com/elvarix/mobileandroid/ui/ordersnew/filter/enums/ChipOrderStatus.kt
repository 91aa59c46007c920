/*
 * Lists the order statuses offered as filter chips, each pairing a key string with a string
 * resource for its label. Keys differ from constant names (WAITING_FOR_PAYMENT uses TO_PAY), so
 * name and key cannot be swapped for one another.
 */
package com.elvarix.mobileandroid.ui.ordersnew.filter.enums

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class ChipOrderStatus(val key: String, @StringRes val displayText: Int) {
    WAITING_FOR_PAYMENT("TO_PAY", R.string.chip_order_status_filter_waiting_for_payment),
    PAID("PAID", R.string.chip_order_status_filter_paid),
    IN_PROCESS("PROCESS", R.string.chip_order_status_filter_in_process),
    COMPLETED("COMPLETE", R.string.chip_order_status_filter_completed),
    CANCELLED("CANCEL", R.string.chip_order_status_filter_cancelled),
    WAITING_FOR_SCHEDULE("WAITING_SCHEDULED", R.string.chip_order_status_filter_waiting_for_schedule),
    /**
     * PREPARING shares the key PAID with the PAID entry, so a search by key cannot tell them apart
     * and returns whichever entry is checked first.
     */
    PREPARING("PAID", R.string.chip_order_status_filter_preparing),
    PICK_UP("PICKUP", R.string.chip_order_status_filter_pick_up),
    IN_DELIVERY("IN_DELIVERY", R.string.chip_order_status_filter_in_delivery),
    DELIVERED("DELIVERED", R.string.chip_order_status_filter_delivered)
}
