/*
 * Names the sheets the health shop order detail screen can select through OnSetSheetContent.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

enum class HealthShopSheetContent {
    UNKNOWN,
    PAYMENT_EXPIRED,
    EARN_POINT_ABOUT,
}
