/*
 * Section pills with explicit integer values, numbered 0 to 4 in declaration order.
 */
package com.elvarix.mobileandroid.ui.orders.models

enum class PillType(val value: Int) {
    HEALTH_SHOP_SECTION(0),
    PLANS_SECTION(1),
    DIAGNOSTICS_SECTION(2),
    VACCINES_SECTION(3),
    CONSULTATIONS_SECTION(4),
}
