/*
 * Enum with two values, Opened and Closed, for keyboard visibility.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

enum class Keyboard {
    Opened,
    Closed
}
