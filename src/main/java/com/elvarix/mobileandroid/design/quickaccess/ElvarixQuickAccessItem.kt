/*
 * Pairs an icon drawable resource ID with a title string resource ID.
 */
package com.elvarix.mobileandroid.design.quickaccess

data class ElvarixQuickAccessItem(
    val resIcon: Int,
    val resTitle: Int
)
