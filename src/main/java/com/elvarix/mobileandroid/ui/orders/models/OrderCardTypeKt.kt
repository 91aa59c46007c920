/*
 * Parses an order type string case-sensitively; any string except "HomeService", even
 * "homeservice", yields ONSITE.
 */
package com.elvarix.mobileandroid.ui.orders.models

fun String.toOrderCardType(): OrderCardType {
    return when {
        this == "HomeService" -> OrderCardType.HOME_SERVICE
        this == "Onsite" -> OrderCardType.ONSITE
        else -> OrderCardType.ONSITE
    }
}
