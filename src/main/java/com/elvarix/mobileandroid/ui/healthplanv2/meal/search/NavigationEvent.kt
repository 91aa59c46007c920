/*
 * Names the two navigation actions: adding a meal or chatting with a nutritionist.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

enum class NavigationEvent {
    ADD_MEAL,
    CHAT_NUTRITIONIST
}
