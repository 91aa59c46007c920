/*
 * Fixed set of content kinds that a health plan sheet can display.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

enum class HealthPlanSheetContent{
    UNKNOWN,
    PAYMENT_EXPIRED,
    EARN_POINT_ABOUT
    
}
