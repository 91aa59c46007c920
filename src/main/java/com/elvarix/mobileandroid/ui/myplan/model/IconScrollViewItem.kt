/*
 * Mutable data holder for one icon entry, whose click action does nothing unless supplied.
 */
package com.elvarix.mobileandroid.ui.myplan.model

import com.elvarix.mobileandroid.utils.UiImage

/**
 * Every property is var, so equals and hashCode change if a property is reassigned.
 */
data class IconScrollViewItem(
    var uiImage: UiImage,
    var label: String?=null,
    var labelTop: String?=null,
    var title: String,
    var onClick: (() -> Unit) = {},
    var isEnable: Boolean=true
)
