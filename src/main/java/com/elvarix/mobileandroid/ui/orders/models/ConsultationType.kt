/*
 * Pairs each consultation mode with a raw string value and a string resource for display.
 */
package com.elvarix.mobileandroid.ui.orders.models

import com.elvarix.mobileandroid.R

enum class ConsultationType(val value: String, val textResId: Int) {
    Online("Online", R.string.my_orders_consultation_type_online),
    Clinic("In-Clinic", R.string.my_orders_consultation_type_in_clinic),
}
