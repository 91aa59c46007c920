/*
 * Data for one browse card, whose click action defaults to doing nothing.
 */
package com.elvarix.mobileandroid.design.browsetestcard

data class BrowseTestCardItem(
    val imageUrl: String?,
    val name: String,
    val id: String,
    val filter: String,
    val onClicked: () -> Unit = {}
)
