/*
 * Navigation events for adding a meal, with LOG_MEAL as the only value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

enum class NavigationEvent {
    LOG_MEAL
}
