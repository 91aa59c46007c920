/*
 * Bundles a bottom sheet's title, body text and integer icon value.
 */
package com.elvarix.mobileandroid.ui.orders.models

data class BottomSheetContent(
    val title: String,
    val content: String,
    val icon: Int
)
