/*
 * One profile menu row; items lets a row nest child rows, and type defaults to CARD.
 */
package com.elvarix.mobileandroid.ui.profile.model

data class UserProfileListItem(
    val icon: Int?,
    val label: String,
    val onClick: () -> Unit = {},
    val type: UserProfileListType = UserProfileListType.CARD,
    val items: List<UserProfileListItem> = listOf(),
)
