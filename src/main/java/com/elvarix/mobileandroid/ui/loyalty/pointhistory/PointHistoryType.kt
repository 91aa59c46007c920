/*
 * Marks a point history entry as points added or points deducted.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

enum class PointHistoryType {
    ADDITION,
    DEDUCTION,
}
