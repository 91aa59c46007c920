package com.elvarix.mobileandroid.ui.orderdetail.healthshop

/**
 * Kept apart from the health plan events, so each screen handles only its own.
 */
sealed class OrderDetailHealthShopEvent {

    // This event is for the Order Detail Health Shop Screen Only
    data class OnSetSheetContent(val sheetContent: HealthShopSheetContent) : OrderDetailHealthShopEvent()
}
