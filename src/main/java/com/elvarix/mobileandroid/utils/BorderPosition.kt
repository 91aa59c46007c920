/*
 * Names the two edges, top or bottom, where a border goes.
 */
package com.elvarix.mobileandroid.utils

enum class BorderPosition {
    Top,
    Bottom,
}
