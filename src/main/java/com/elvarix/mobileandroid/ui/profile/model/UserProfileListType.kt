/*
 * Layout kinds for UserProfileListItem, where CARD is the default type.
 */
package com.elvarix.mobileandroid.ui.profile.model

enum class UserProfileListType {
    TITLE, CARD, MULTIPLE_CARD
}
