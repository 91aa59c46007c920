/*
 * Holds which health shop sheet content is shown, defaulting to UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

data class OrderDetailHealthShopState(
    val sheetContent: HealthShopSheetContent = HealthShopSheetContent.UNKNOWN
)
