/*
 * Marks whether the on-screen keyboard is open or closed.
 */
package com.elvarix.mobileandroid.design.utils

enum class Keyboard {
    Opened,
    Closed
}
