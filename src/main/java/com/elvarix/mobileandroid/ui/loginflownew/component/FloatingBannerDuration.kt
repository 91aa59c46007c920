/*
 * Maps each banner duration level to its display time in milliseconds.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

enum class FloatingBannerDuration(val durationMillis: Long) {
    SHORT(1000), // 1 sec
    MEDIUM(3000), // 3 sec
    LONG(5000), // 5 sec
}
