package com.elvarix.mobileandroid.ui.diagnostics

import com.elvarix.mobileandroid.start.AppHost

/** The home-service lab-test order of the stand-in's active orders (orders/labtest-orders-active.json). */
const val HOME_SERVICE_ORDER_ID = "ORD-LT-9"

/**
 * From home: taps the bottom bar's My orders, waits for its lab-test list and scrolls to the
 * home-service order; false if that order never shows.
 */
fun AppHost.openHomeServiceOrderInMyOrders(): Boolean {
    if (!tap(string(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders))) return false
    // the list loads from the stand-in; its first order shows once it has
    settleUntil(maxMillis = 10_000) { screenTexts().any { it.contains("LT-2001") } }
    return scrollTo(HOME_SERVICE_ORDER_ID)
}
