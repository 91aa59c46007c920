/*
 * Names the sections of the order filter, each with a key equal to its constant name and a string
 * resource used as its header.
 */
package com.elvarix.mobileandroid.ui.ordersnew.filter.enums

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class FilterSection(val key: String, @StringRes val displayText: Int) {
    TRANSACTION_PERIOD("TRANSACTION_PERIOD", R.string.chip_header_transaction_period),
    SERVICE_TYPE("SERVICE_TYPE", R.string.chip_header_service_type),
    CONSULTATION_TYPE("CONSULTATION_TYPE", R.string.chip_header_consultation_type),
    ORDER_STATUS("ORDER_STATUS", R.string.chip_header_order_status)
}
